/*
 * Robolectric tests for the main list, the novena and its day screens, and the apps list, built on
 * helpers imported from GiftTest. The date checks recompute the expected text with the same
 * Calendar arithmetic and long DateFormat that Novena.DataBase uses. They therefore assume the
 * database is created and checked on the same day.
 */
package com.elrimex.holy_spirit;

import static com.elrimex.holy_spirit.GiftTest.array;
import static com.elrimex.holy_spirit.GiftTest.assertAds;
import static com.elrimex.holy_spirit.GiftTest.choose;
import static com.elrimex.holy_spirit.GiftTest.start;
import static com.elrimex.holy_spirit.GiftTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrimex.holy_spirit.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void mainListOpensGiftsNovenaAndPrayers() {
        MainActivity main = start(MainActivity.class, null);
        ListView list = main.findViewById(R.id.list);
        // Eight screen rows come before the prayers, so row 10 holds prayer title 2 and row 9
        // opens the prayer at index 1.
        assertEquals(8 + array(R.array.pray_title).length, list.getAdapter().getCount());
        assertEquals(array(R.array.pray_title)[2], list.getAdapter().getItem(10));
        assertEquals(Gift3.class.getName(), choose(main, 2).getComponent().getClassName());
        assertEquals(Novena.class.getName(), choose(main, 7).getComponent().getClassName());
        choose(main, 9);
        View prayer = main.findViewById(R.id.frame_prayer);
        assertEquals(array(R.array.pray_title)[1], text(prayer, R.id.title));
        assertEquals(array(R.array.pray_text)[1], text(prayer, R.id.text));
    }

    @Test
    public void novenaKeepsItsDatesAndOpensEachDay() {
        Novena novena = start(Novena.class, null);
        // Row 2 carries ID 3, and its stored date is the current day plus two.
        Intent third = choose(novena, 2);
        assertEquals(3, third.getIntExtra("ID", 0));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 2);
        String date = DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime());
        Day day = start(Day.class, third);
        // The Day screen must show that same date in its text view, and the day number and day
        // text at index 2.
        assertEquals(date, text(day.getWindow().getDecorView(), R.id.text));
        assertEquals(array(R.array.day_number)[2], day.nday.getText().toString());
        assertEquals(array(R.array.day_text)[2], day.tv_text.getText().toString());
        ListView list = novena.findViewById(R.id.list);
        assertEquals(9, list.getAdapter().getCount());
        assertEquals(array(R.array.day_number)[2] + "\n" + date, list.getAdapter().getItem(2));

        // Editing a row through the static helper and starting a new Novena shows the edited
        // value, which proves the table is not refilled when the screen opens.
        Novena.db.getWritableDatabase().execSQL("UPDATE days SET date = 'kept' WHERE id = 1");
        list = start(Novena.class, null).findViewById(R.id.list);
        assertEquals(array(R.array.day_number)[0] + "\nkept", list.getAdapter().getItem(0));
    }

    @Test
    public void dayShowsAnInterstitialOnlyOnDays5And9() {
        Novena novena = start(Novena.class, null);
        for (int position = 0; position < 9; position++) {
            // Positions 4 and 8, which are days 5 and 9, must show the interstitial, and every day
            // shows the banner.
            assertAds(start(Day.class, choose(novena, position)), true, position == 4 || position == 8);
        }
        Constants.saveBoolPrefsByKey(RuntimeEnvironment.getApplication(), Utils.PAYED, true);
        // With the flag set, day 5 shows neither the banner nor the interstitial.
        assertAds(start(Day.class, choose(novena, 4)), false, false);
    }

    @Test
    public void longPressOnTheDayTextSetsItsSize() {
        GiftTest.assertSizes(start(Day.class, choose(start(Novena.class, null), 0)).tv_text);
    }

    @Test
    public void appsListsEveryAppAndOpensItsLink() {
        Apps apps = start(Apps.class, GiftTest.menu(start(Gift1.class, null), R.id.apps));
        assertTrue(GiftTest.logged("Amplitude", "Act_Apps"));
        RecyclerView list = apps.findViewById(R.id.recyclerView);
        // Expects 29 rows. The first row must show name_app[0], the shared sole line and
        // icon_psalms, and a tap on the third row must open url[2].
        assertEquals(29, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(array(R.array.name_app)[0], text(first, R.id.name));
        assertEquals(apps.getString(R.string.name_sole), text(first, R.id.sole));
        assertEquals(R.drawable.icon_psalms,
                shadowOf(((ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent link = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(array(R.array.url)[2], link.getDataString());
    }
}
