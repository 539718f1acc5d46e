/*
 * Fragment that shows the meditation_5 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation5 extends androidx.fragment.app.Fragment {

    public Meditation5() {
        super(R.layout.meditation_5);
    }
}
