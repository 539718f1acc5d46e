/*
 * Base activity for the gift screens, giving them a banner, shared view fields, common button
 * behaviour and the options menu. A subclass calls setContentView, then adsAdmob, initElements and
 * initListeners, and finally sets btn2 itself. All of these look up views, so they must follow
 * setContentView, and initListeners needs initElements first because it uses the fields. btn1
 * reveals the quote and scroll view and hides the meditation frame, tapping the quote hides them
 * again, and btn3 loads a PrayerFragment into frame_prayer.
 */
package com.elrimex.holy_spirit;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.holy_spirit.tools.Utils;

public abstract class GiftClass extends AppCompatActivity {

    TextView text_quote;
    FrameLayout frame_meditation;
    ScrollView scroll;
    /**
     * btn2 gets no listener here; each subclass sets its own.
     */
    TextView btn1, btn2, btn3;
    AdView mAdView;
    View ads_frame;

    /**
     * The banner is loaded and shown only when Utils.isPayed reports false. Otherwise the ad view
     * and its frame are hidden and no request is made.
     */
    public void adsAdmob() {
        mAdView = findViewById(R.id.adView);
        ads_frame = findViewById(R.id.ads_frame);
        if (!Utils.isPayed(this)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }
    }

    public void initElements() {
        btn1 = findViewById(R.id.btn1);
        btn2 = findViewById(R.id.btn2);
        btn3 = findViewById(R.id.btn3);
        frame_meditation = findViewById(R.id.frame_meditation);
        text_quote = findViewById(R.id.text_quote);
        scroll = findViewById(R.id.scroll);
    }

    public void initListeners() {
        // show inspiration
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_quote.setVisibility(View.VISIBLE);
                scroll.setVisibility(View.VISIBLE);
                frame_meditation.setVisibility(View.GONE);
            }
        });
        // prayer
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The transaction is not added to the back stack, so Back closes the activity
                // rather than removing the prayer.
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_prayer, new PrayerFragment()).commit();
            }
        });
        text_quote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                text_quote.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Item ids not matched below fall through to the superclass result.
        switch (item.getItemId()) {
            case R.id.home:
                // Starts a new MainActivity on top of the current task without clearing anything
                // beneath it.
                intent = new Intent(GiftClass.this, MainActivity.class);
                startActivity(intent);
                return true;
            case R.id.rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elrimex.holy_spirit"));
                startActivity(intent);
                return true;
            case R.id.account:
                // Account goes into account_frame with no back stack entry, so Back closes this
                // activity rather than just the account screen.
                getSupportFragmentManager().beginTransaction().replace(R.id.account_frame, new Account()).commit();
                return true;
            case R.id.block_ads:
                // Nothing in this class reruns adsAdmob on return, so the banner keeps the state
                // it had when the activity was created.
                startActivity(new Intent(GiftClass.this, Paywall.class));
                return true;
            case R.id.privacy_policy:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/"));
                startActivity(intent);
                return true;
            case R.id.share: {
                // Sends the store link as both subject and body through a system chooser.
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Android App " + "https://play.google.com/store/apps/details?id=com.elrimex.holy_spirit");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, "Android App " + "https://play.google.com/store/apps/details?id=com.elrimex.holy_spirit");
                startActivity(Intent.createChooser(intent, "Share using"));
                return true;
            }
            case R.id.apps:
                intent = new Intent(GiftClass.this, Apps.class);
                startActivity(intent);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
