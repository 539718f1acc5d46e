package com.elrimex.holy_spirit;

import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Base of the novena screens. Subclasses set tv_text and nday; a long-press on tv_text offers the
 * text sizes, each item's id being its size in sp.
 */
public abstract class Neuvaine extends GiftClass {

    TextView tv_text, nday;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (v.getId() == R.id.tv_text) {
            menu.add(0, 20, 0, "Small");
            menu.add(0, 24, 0, "Medium");
            menu.add(0, 28, 0, "Large");
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        tv_text.setTextSize(item.getItemId());
        return true;
    }
}
