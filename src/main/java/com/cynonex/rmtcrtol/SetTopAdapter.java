/*
 * Adapts an untyped ArrayList of names to a grid, inflating rmc_settop_item only when no recycled
 * view is offered and writing the name into its settop_name text. Positions double as item ids.
 */
package com.cynonex.rmtcrtol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The set-top list's grid: one cell a remote name.
 */
public class SetTopAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList names;

    public SetTopAdapter(Context context, ArrayList names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given, so only the text changes per position; each
        // element is cast to String, so a non-String element throws.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.rmc_settop_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.settop_name)).setText((String) names.get(position));
        return convertView;
    }
}
