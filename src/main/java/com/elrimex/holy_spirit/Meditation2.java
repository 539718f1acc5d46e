/*
 * Fragment that shows the meditation_2 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation2 extends androidx.fragment.app.Fragment {

    public Meditation2() {
        super(R.layout.meditation_2);
    }
}
