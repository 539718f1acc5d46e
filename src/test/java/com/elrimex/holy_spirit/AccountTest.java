/*
 * Robolectric tests for the account screen, the purchase path and the preference helpers in
 * Constants. They reuse GiftTest's start, menu and logged helpers. menu clicks an options item and
 * returns the intent it started, and start launches that intent as the next activity. Robolectric
 * resets the application between tests, so a preference written in one test does not reach
 * another.
 */
package com.elrimex.holy_spirit;

import static android.os.Looper.getMainLooper;
import static com.elrimex.holy_spirit.GiftTest.logged;
import static com.elrimex.holy_spirit.GiftTest.menu;
import static com.elrimex.holy_spirit.GiftTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.elrimex.holy_spirit.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void accountShowsTheSavedIntention() {
        // The intention is saved before the gift screen starts, so the account screen can read it
        // when it is built.
        Constants.savePrefsByKey(context, Constants.ONBOARDING_SCREEN_2_PREF_KEY, "peace");
        Gift1 gift = start(Gift1.class, null);
        menu(gift, R.id.account);
        // Idling the main looper lets the fragment transaction started by the menu item finish
        // before the frame is read.
        shadowOf(getMainLooper()).idle();
        Account account = (Account) gift.getSupportFragmentManager().findFragmentById(R.id.account_frame);
        assertEquals("peace", account.findPreference("intention1").getSummary());
        assertTrue(logged("Amplitude", "Profil_show"));
    }

    @Test
    public void onlyAPurchaseRemovesTheAds() throws Exception {
        Paywall paywall = start(Paywall.class, menu(start(Gift1.class, null), R.id.block_ads));
        shadowOf(getMainLooper()).idle();
        // The test expects billing setup to fail here, so the status already shows
        // billing_unavailable and a later buy click cannot set the flag.
        assertEquals(paywall.getString(R.string.billing_unavailable), ((TextView) paywall.findViewById(R.id.status)).getText());
        paywall.findViewById(R.id.buy).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(Utils.isPayed(context));

        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // A purchase with JSON state 4 is not treated as PURCHASED, so the flag stays unset; the
        // state 0 purchase below is, as the assertions show.
        paywall.onPurchasesUpdated(ok, List.of(new Purchase("{\"purchaseState\":4}", "")));
        assertFalse(Utils.isPayed(context));
        // This purchase carries a token so that the acknowledge call has one to send.
        paywall.onPurchasesUpdated(ok, List.of(new Purchase("{\"purchaseState\":0,\"purchaseToken\":\"t\"}", "")));
        assertTrue(Utils.isPayed(context));
        assertTrue(paywall.isFinishing());
        // A new gift screen reads the stored flag when it is created, so its banner frame is gone.
        assertEquals(View.GONE, start(Gift1.class, null).ads_frame.getVisibility());
    }

    @Test
    public void constantsKeepPreferencesAndKeys() {
        // Missing keys return the defaults: an empty string and false.
        assertEquals("", Constants.getPrefsByKey(context, "missing"));
        assertFalse(Constants.getBoolPrefsByKey(context, "missing"));
        Constants.savePrefsByKey(context, "gratitude1", "light");
        Constants.saveBoolPrefsByKey(context, "flag", true);
        assertEquals("light", Constants.getPrefsByKey(context, "gratitude1"));
        assertTrue(Constants.getBoolPrefsByKey(context, "flag"));

        EditText edit = new EditText(context);
        // With no tag, the key follows the screen constant: intention1 for screen 2 and gratitude1
        // for screen 3. A tag that has been set wins over either.
        assertEquals("intention1", Constants.getKeyByTag(edit, Constants.ONBOARDING_SCREEN_2));
        assertEquals("gratitude1", Constants.getKeyByTag(edit, Constants.ONBOARDING_SCREEN_3));
        edit.setTag("custom");
        assertEquals("custom", Constants.getKeyByTag(edit, Constants.ONBOARDING_SCREEN_2));
        TextView text = new TextView(context);
        // An untagged TextView maps screen 1 to gratitude1, and once tagged it returns the tag.
        assertEquals("gratitude1", Constants.getKeyByTag(text, Constants.ONBOARDING_SCREEN_1));
        text.setTag("other");
        assertEquals("other", Constants.getKeyByTag(text, Constants.ONBOARDING_SCREEN_2));
    }
}
