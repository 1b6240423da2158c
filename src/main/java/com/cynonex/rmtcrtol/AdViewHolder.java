/*
 * Holds one grid item's views, found once by id in the constructor, so binding sets the icon and
 * name without searching the item view again.
 */
package com.cynonex.rmtcrtol;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One cross-promoted app in start two's grid (rmc_adview_listitem).
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    ImageView appicon;
    TextView appname;

    public AdViewHolder(View itemView) {
        super(itemView);
        appicon = itemView.findViewById(R.id.appicon);
        appname = itemView.findViewById(R.id.appname);
    }
}
