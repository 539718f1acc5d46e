/*
 * Shows one prayer: the title and text at position "idx" of the pray_title and pray_text arrays,
 * or position 0 when there are no arguments, plus a banner for users who have not paid.
 * Long-pressing the text opens a context menu whose three items set its size to 20, 24 or 28.
 */
package com.elrimex.holy_spirit;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.elrimex.holy_spirit.tools.Utils;

public class PrayerFragment extends Fragment {


    TextView text;
    TextView title;
    View ads_frame;
    /**
     * Item ids for the context menu, all in group 0. The switch below matches on these values.
     */
    final int MENU_SIZE_20 = 1, MENU_SIZE_24 = 2, MENU_SIZE_28 = 3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment, container, false);
        int index = 0;
        if (this.getArguments() != null)
            index = this.getArguments().getInt("idx");

        text = v.findViewById(R.id.text);
        String[] text_prayers = getActivity().getResources().getStringArray(R.array.pray_text);
        // index must be valid for both arrays, which are read separately and assumed to line up.
        text.setText(text_prayers[index]);

        String[] text_titles = getActivity().getResources().getStringArray(R.array.pray_title);
        title = v.findViewById(R.id.title);
        title.setText(text_titles[index]);

        ads_frame = v.findViewById(R.id.ads_frame);

        registerForContextMenu(text);
        AdView mAdView = v.findViewById(R.id.adView);
        // getActivity is non-null here because onCreateView runs while the fragment is attached.
        if (!Utils.isPayed(getActivity())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            mAdView.setVisibility(View.VISIBLE);
            ads_frame.setVisibility(View.VISIBLE);
        }else{
            mAdView.setVisibility(View.GONE);
            ads_frame.setVisibility(View.GONE);
        }

        return v;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == R.id.text) {
            menu.add(0, MENU_SIZE_20, 0, "Small");
            menu.add(0, MENU_SIZE_24, 0, "Medium");
            menu.add(0, MENU_SIZE_28, 0, "Large");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case MENU_SIZE_20:
                // setTextSize with a plain number uses scaled pixels, so the size also follows the
                // user's font scale.
                text.setTextSize(20);
                break;

            case MENU_SIZE_24:
                text.setTextSize(24);
                break;

            case MENU_SIZE_28:
                text.setTextSize(28);
                break;
        }
        // Returns the superclass result, which is false for Fragment, so the selection is not
        // marked as consumed even when a size was applied.
        return super.onContextItemSelected(item);
    }

    private void ads() {
    }


}
