/*
 * Fragment that shows the meditation_1 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation1 extends androidx.fragment.app.Fragment {

    public Meditation1() {
        super(R.layout.meditation_1);
    }
}
