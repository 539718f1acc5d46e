package com.elrimex.holy_spirit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrimex.holy_spirit.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachGiftShowsItsQuoteMeditationAndPrayer() {
        List<Class<? extends GiftClass>> gifts = List.of(Gift1.class, Gift2.class, Gift3.class, Gift4.class,
                Gift5.class, Gift6.class, Gift7.class);
        for (int i = 1; i <= 7; i++) {
            GiftClass gift = start(gifts.get(i - 1));
            assertEquals(gift.getString(res("quote_" + i)), text(gift, R.id.text_quote));
            assertTrue(logged("Amplitude", "Act_Gift_" + i));

            gift.btn2.performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(View.VISIBLE, gift.frame_meditation.getVisibility());
            androidx.fragment.app.Fragment meditation = gift.getSupportFragmentManager().findFragmentById(R.id.frame_meditation);
            assertEquals("Meditation" + i, meditation.getClass().getSimpleName());
            assertEquals(gift.getString(res("meditation_" + i)), ((TextView) meditation.getView()).getText().toString());

            gift.btn1.performClick();
            assertEquals(View.VISIBLE, gift.scroll.getVisibility());
            assertEquals(View.GONE, gift.frame_meditation.getVisibility());
            gift.text_quote.performClick();
            assertEquals(View.GONE, gift.scroll.getVisibility());
            assertEquals(View.GONE, gift.text_quote.getVisibility());

            gift.btn3.performClick();
            shadowOf(getMainLooper()).idle();
            View prayer = gift.findViewById(R.id.frame_prayer);
            assertEquals(gift.getResources().getStringArray(R.array.pray_title)[0],
                    ((TextView) prayer.findViewById(R.id.title)).getText().toString());
            assertEquals(gift.getResources().getStringArray(R.array.pray_text)[0],
                    ((TextView) prayer.findViewById(R.id.text)).getText().toString());
        }
    }

    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    static int res(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "string", "com.elrimex.holy_spirit");
    }
}
