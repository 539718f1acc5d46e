/*
 * Shows one day's label and text for the day number passed in the "ID" extra, falling back to day
 * 1 when there are no extras. Text and label come from the day_text and day_number arrays, the
 * date line from Novena.db, and the banner from the inherited adsAdmob. On days 5 and 9 an
 * interstitial is also loaded.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elrimex.holy_spirit.tools.Utils;

public class Day extends Neuvaine {

    InterstitialAd mInterstitialAd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day);
        Bundle extras = getIntent().getExtras();
        int day;
        if (extras != null) {
            day = extras.getInt("ID");
        } else {
            day = 1;
        }
        TextView date = findViewById(R.id.text);
        date.setText(Novena.db.getDateById(day));
        tv_text = findViewById(R.id.tv_text);
        nday = findViewById(R.id.nday);
        String[] day_text = getResources().getStringArray(R.array.day_text);
        String[] day_number = getResources().getStringArray(R.array.day_number);
        // day is 1-based: day 1 reads index 0, so ID must lie between 1 and the array lengths.
        tv_text.setText(day_text[day - 1]);
        nday.setText(day_number[day - 1]);
        registerForContextMenu(tv_text);
        adsAdmob();

        if (day == 5 || day == 9) {
            adsAdmobInter();
        }
    }

    /**
     * Runs only when Utils.isPayed reports false. The listener shows the ad as soon as it has
     * loaded, without waiting for any user action.
     */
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

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
