/*
 * Fragment that shows the meditation_7 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation7 extends androidx.fragment.app.Fragment {

    public Meditation7() {
        super(R.layout.meditation_7);
    }
}
