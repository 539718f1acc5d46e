/*
 * Robolectric tests for the gift screens, plus static helpers that AccountTest and ScreensTest
 * also import. start drives an activity through its setup lifecycle. menu and choose click a menu
 * item or a list row and return the activity that was started. logged searches ShadowLog for a tag
 * and message, which is how analytics events and interstitial shows are observed. Checks usually
 * idle the main looper first, because fragment commits and ad callbacks are posted to it.
 */
package com.elrimex.holy_spirit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.elrimex.holy_spirit.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    /**
     * setup runs the activity through creation to the visible state, so views and listeners exist
     * when it returns; the intent may be null.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Looks up a string resource by name at run time, so tests can build names such as quote_3.
     */
    static String string(String name) {
        var resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getString(resources.getIdentifier(name, "string", "com.elrimex.holy_spirit"));
    }

    static String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    /**
     * True when any line logged under the tag equals the message exactly.
     */
    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * Fails the test if the activity does not handle the item, and returns null when the item
     * starts nothing.
     */
    static Intent menu(Activity screen, int item) {
        assertTrue(shadowOf(screen).clickMenuItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Clicks the row and then idles, so a started activity and a prayer fragment commit can both
     * be checked.
     */
    static Intent choose(Activity screen, int position) {
        shadowOf((ListView) screen.findViewById(R.id.list)).performItemClick(position);
        shadowOf(getMainLooper()).idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The log is cleared at the end, so each call only sees interstitial shows from the screen
     * just started.
     */
    static void assertAds(GiftClass screen, boolean banner, boolean interstitial) {
        shadowOf(getMainLooper()).idle();
        assertEquals(interstitial, logged("InterstitialAd", "show " + string("admob_interstitial_id")));
        assertEquals(banner ? View.VISIBLE : View.GONE, screen.ads_frame.getVisibility());
        assertEquals(banner ? View.VISIBLE : View.GONE, screen.mAdView.getVisibility());
        ShadowLog.clear();
    }

    static void assertSizes(TextView text) {
        for (int i = 0; i < 3; i++) {
            assertTrue(text.performLongClick());
            shadowOf(getMainLooper()).idle();
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Item i must be Small, Medium and Large in that order.
            assertEquals(List.of("Small", "Medium", "Large").get(i), ((MenuItem) items.getAdapter().getItem(i)).getTitle());
            shadowOf(items).performItemClick(i);
            // Choosing item i must set 20, 24 or 28. getTextSize returns pixels, so this equality
            // relies on one sp being one pixel in the test configuration.
            assertEquals(20 + 4 * i, text.getTextSize(), 0);
        }
    }

    @Test
    public void eachGiftShowsItsQuoteMeditationAndPrayer() {
        List<Class<? extends GiftClass>> gifts = List.of(Gift1.class, Gift2.class, Gift3.class, Gift4.class,
                Gift5.class, Gift6.class, Gift7.class);
        // Gift i must log Act_Gift_i and show quote_i and meditation_i. Then btn1 brings back the
        // scroll and hides the meditation, a tap on the quote hides the scroll, and btn3 loads the
        // first prayer.
        for (int i = 1; i <= 7; i++) {
            GiftClass gift = start(gifts.get(i - 1), null);
            assertTrue(logged("Amplitude", "Act_Gift_" + i));
            assertEquals(string("quote_" + i), gift.text_quote.getText().toString());
            gift.btn2.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(View.VISIBLE, gift.frame_meditation.getVisibility());
            assertEquals(string("meditation_" + i), ((TextView) gift.frame_meditation.getChildAt(0)).getText().toString());
            gift.btn1.performClick();
            assertEquals(View.VISIBLE, gift.scroll.getVisibility());
            assertEquals(View.GONE, gift.frame_meditation.getVisibility());
            gift.text_quote.performClick();
            assertEquals(View.GONE, gift.scroll.getVisibility());
            gift.btn3.performClick();
            shadowOf(getMainLooper()).idle();
            View prayer = gift.findViewById(R.id.frame_prayer);
            assertEquals(array(R.array.pray_title)[0], text(prayer, R.id.title));
            assertEquals(array(R.array.pray_text)[0], text(prayer, R.id.text));
        }
    }

    @Test
    public void adsShowOnlyForUnpaidUsers() {
        // For an unpaid user, Gift5 shows both the banner and the interstitial, while Gift4 shows
        // only the banner.
        assertAds(start(Gift5.class, null), true, true);
        assertAds(start(Gift4.class, null), true, false);
        // Once the flag is set, a new Gift5 shows neither ad, and the prayer fragment it opens
        // hides its own ads frame.
        Constants.saveBoolPrefsByKey(RuntimeEnvironment.getApplication(), Utils.PAYED, true);
        Gift5 gift = start(Gift5.class, null);
        assertAds(gift, false, false);
        gift.btn3.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, gift.findViewById(R.id.frame_prayer).findViewById(R.id.ads_frame).getVisibility());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        Gift1 gift = start(Gift1.class, null);
        // The rate item must open this store page, and the shared text must end with the same
        // link.
        String store = "https://play.google.com/store/apps/details?id=com.elrimex.holy_spirit";
        assertEquals(MainActivity.class.getName(), menu(gift, R.id.home).getComponent().getClassName());
        assertEquals(Apps.class.getName(), menu(gift, R.id.apps).getComponent().getClassName());
        assertEquals(Paywall.class.getName(), menu(gift, R.id.block_ads).getComponent().getClassName());
        assertEquals(store, menu(gift, R.id.rate).getDataString());
        assertEquals(Intent.ACTION_VIEW, menu(gift, R.id.privacy_policy).getAction());
        // The share item starts a chooser, and the ACTION_SEND intent is carried in its
        // EXTRA_INTENT extra.
        Intent share = menu(gift, R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
    }

    @Test
    public void longPressOnThePrayerSetsItsSize() {
        MainActivity main = start(MainActivity.class, null);
        // Position 8 is the first prayer, the row right after the eight screen rows.
        choose(main, 8);
        assertSizes(main.findViewById(R.id.frame_prayer).findViewById(R.id.text));
    }
}
