/*
 * Builds the start list by appending the pray_title strings after the screens strings. A tap is
 * routed by position: a position below the length of screens starts the activity at that index,
 * and any later position shows a PrayerFragment in frame_prayer. The two string arrays must keep
 * that order, since the prayer index is the position minus the count of screens.
 */
package com.elrimex.holy_spirit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: lists the seven gifts, the novena and the prayers. A gift or the novena opens its
 * screen; a prayer is shown in frame_prayer.
 */
public class MainActivity extends GiftClass {

    /**
     * Order matches R.array.screens row by row, and its length of 8 is the position where prayer
     * rows start.
     */
    private final Class<?>[] screens = {Gift1.class, Gift2.class, Gift3.class, Gift4.class, Gift5.class,
            Gift6.class, Gift7.class, Novena.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<String> rows = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.screens)));
        rows.addAll(Arrays.asList(getResources().getStringArray(R.array.pray_title)));
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < screens.length) {
                startActivity(new Intent(this, screens[position]));
            } else {
                Bundle args = new Bundle();
                // Row 9 gives idx 1, the second prayer, and replace swaps out any prayer already
                // shown in the frame.
                args.putInt("idx", position - screens.length);
                PrayerFragment prayer = new PrayerFragment();
                prayer.setArguments(args);
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_prayer, prayer).commit();
            }
        });
    }
}
