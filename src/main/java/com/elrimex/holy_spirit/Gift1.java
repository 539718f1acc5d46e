/*
 * Opens the first gift screen. After the layout and the shared setup from GiftClass, btn2 shows
 * frame_meditation and puts a Meditation1 fragment in it.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.view.View;

import com.elrimex.holy_spirit.tools.Utils;

public class Gift1 extends GiftClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_1);

        Utils.amplitudeEvent("Act_Gift_1");

        adsAdmob();

        initElements();

        initListeners();

        // meditation
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap commits a new Meditation1 instance, replacing any fragment already in
                // the frame.
                frame_meditation.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_meditation, new Meditation1()).commit();
            }
        });

    }

}
