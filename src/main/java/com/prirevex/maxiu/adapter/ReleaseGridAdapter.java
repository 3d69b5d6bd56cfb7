/*
 * Adapter for an AdapterView grid that shows each local image path through Glide in the img view
 * of item_grid, reusing a recycled row view when one is passed in.
 */
package com.prirevex.maxiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.maxiu.R;

import java.util.List;

/**
 * Grid of the pictures picked for a new dynamic, by local path. Taps go to the grid's item click
 * listener.
 */
public class ReleaseGridAdapter extends BaseAdapter {
    private List<String> paths;
    private LayoutInflater layoutInflater;
    Context context;

    /**
     * Stores the given list itself, so later changes to it show after the grid refreshes.
     */
    public ReleaseGridAdapter(Context context, List<String> paths) {
        this.paths = paths;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int i) {
        return paths.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new row is inflated only when no recycled view is passed in.
            view = layoutInflater.inflate(R.layout.item_grid, viewGroup, false);
        }
        Glide.with(context).load(paths.get(i)).into((ImageView) view.findViewById(R.id.img));
        return view;
    }
}
