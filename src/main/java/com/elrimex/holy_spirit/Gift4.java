/*
 * Opens the fourth gift screen with the shared GiftClass setup. btn2 reveals frame_meditation and
 * loads a Meditation4 fragment into it.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.view.View;

import com.elrimex.holy_spirit.tools.Utils;

public class Gift4 extends GiftClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_4);

        Utils.amplitudeEvent("Act_Gift_4");

        adsAdmob();

        initElements();

        initListeners();

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap builds a fresh Meditation4 and replaces whatever fragment the frame
                // held.
                frame_meditation.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_meditation, new Meditation4()).commit();
            }
        });

    }

}
