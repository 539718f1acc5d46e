/*
 * Opens the fifth gift screen with the shared GiftClass setup and wires btn2 to show a Meditation5
 * fragment in frame_meditation. Unlike the other gift screens, it also requests an interstitial
 * each time it is created for users who have not paid.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elrimex.holy_spirit.tools.Utils;

public class Gift5 extends GiftClass {

    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_5);

        Utils.amplitudeEvent("Act_Gift_5");

        adsAdmob();

        initElements();

        initListeners();

        // Called after the views are bound. The ad loads asynchronously and is shown by the
        // listener once it is ready.
        adsAdmobInter();

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frame_meditation.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_meditation, new Meditation5()).commit();
            }
        });

    }

    private void adsAdmobInter() {
        if (!Utils.isPayed(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();

            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
            interstitial.loadAd(adRequest);
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    displayInterstitial();
                }
            });
        }
    }

    /**
     * Shows the ad only if it has finished loading. interstitial is assigned only in
     * adsAdmobInter, so this must be called after that has created it.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
