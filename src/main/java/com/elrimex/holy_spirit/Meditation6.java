/*
 * Fragment that shows the meditation_6 layout, passed through its constructor.
 */
package com.elrimex.holy_spirit;

public class Meditation6 extends androidx.fragment.app.Fragment {

    public Meditation6() {
        super(R.layout.meditation_6);
    }
}
