/*
 * Fragment that shows the meditation_3 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation3 extends androidx.fragment.app.Fragment {

    public Meditation3() {
        super(R.layout.meditation_3);
    }
}
