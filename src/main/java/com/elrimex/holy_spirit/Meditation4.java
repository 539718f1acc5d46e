/*
 * Fragment that shows the meditation_4 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation4 extends androidx.fragment.app.Fragment {

    public Meditation4() {
        super(R.layout.meditation_4);
    }
}
