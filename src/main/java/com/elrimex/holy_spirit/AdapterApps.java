/*
 * Binds one row per entry of the name array into item_app views for a RecyclerView.
 * onCreateViewHolder inflates a row, and Holder looks up its three views once. onBindViewHolder
 * then fills those views by position and sets a tap that opens the matching url with an
 * ACTION_VIEW intent. The arrays name, url and image are read at the same index, so url and image
 * must be at least as long as name.
 */
package com.elrimex.holy_spirit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The maker's other apps: a row shows the icon, the name and the sole line; a tap opens the url.
 * name, url and image go together by position.
 */
public class AdapterApps extends RecyclerView.Adapter<AdapterApps.Holder> {

    private final Context context;
    private final String[] name;
    private final String sole;
    private final String[] url;
    private final int[] image;

    public AdapterApps(Context context, String[] name, String sole, String[] url, int[] image) {
        this.context = context;
        this.name = name;
        this.sole = sole;
        this.url = url;
        this.image = image;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_app, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Row 0 gets image[0] and name[0], while sole is the same line on every row.
        holder.icon.setImageResource(image[position]);
        holder.name.setText(name[position]);
        holder.sole.setText(sole);
        // The lambda captures position at bind time, so a tap on row 2 starts ACTION_VIEW with
        // url[2].
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url[position]))));
    }

    @Override
    public int getItemCount() {
        // Only name sets the count, so a shorter url or image array throws
        // ArrayIndexOutOfBoundsException when that row is bound or tapped.
        return name.length;
    }

    /**
     * Looks up the icon, name and sole views once per inflated row, so binding does no further
     * view searches.
     */
    static class Holder extends RecyclerView.ViewHolder {

        final ImageView icon;
        final TextView name, sole;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            sole = itemView.findViewById(R.id.sole);
        }
    }
}
