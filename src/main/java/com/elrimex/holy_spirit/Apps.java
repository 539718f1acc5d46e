/*
 * Lists related apps in a vertical RecyclerView. onCreate inflates the layout and reports the
 * "Act_Apps" event. initRv then reads the names, the name_sole string and the URLs from resources
 * and finds the list. setAdapter passes those values, together with the icon array, to
 * AdapterApps.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrimex.holy_spirit.tools.Utils;

public class Apps extends Neuvaine {

    private RecyclerView recyclerView;
    private String[] name;
    /**
     * Icon ids in a fixed order, 29 entries. The name_app and url arrays are loaded separately, so
     * nothing here checks that their lengths or order match this one.
     */
    private int[] image = {R.drawable.icon_psalms, R.drawable.icon_nodi, R.drawable.icon_ames, R.drawable.icon_carmel,
            R.drawable.icon_pompei, R.drawable.icon_michel, R.drawable.icon_lourdes, R.drawable.icon_noedus, R.drawable.icon_mercy,
            R.drawable.icon_sang, R.drawable.icon_jorge, R.drawable.icon_pio, R.drawable.icon_joseph, R.drawable.icon_jude,
            R.drawable.icon_antony, R.drawable.icon_rita, R.drawable.icon_prayer_book, R.drawable.icon_guadelupa, R.drawable.icon_sacred,
            R.drawable.icon_borgitta, R.drawable.icon_aparecida, R.drawable.icon_carols, R.drawable.icon_chapelets_catholique,
            R.drawable.icon_rosary_classic, R.drawable.icon_rosarie_classique, R.drawable.icon_terco, R.drawable.icon_holy_spirit,
            R.drawable.icon_perpetual, R.drawable.icon_charbel};
    private String sole;
    private String[] url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps);

        Utils.amplitudeEvent("Act_Apps");

        // initRv must run first, because setAdapter passes the fields it fills, and findViewById
        // only works after setContentView.
        initRv();
        setAdapter();

    }

    private void initRv() {
        name = getResources().getStringArray(R.array.name_app);
        sole = getResources().getString(R.string.name_sole);
        url = getResources().getStringArray(R.array.url);
        recyclerView = findViewById(R.id.recyclerView);

    }

    private void setAdapter() {
        AdapterApps adapter = new AdapterApps(this, name, sole, url, image);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
