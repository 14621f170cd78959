/*
 * Turns an array of drawable resource ids into grid cells: one image view per id, with the
 * position as the item id.
 */
package com.lanvario.govtresultbd.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One grid cell per image: an image view showing image[position]. The other grid adapters extend
 * this one.
 */
public class CustomAdapter extends BaseAdapter {

    Context context;
    /**
     * The array's length is the cell count, so an empty array gives an empty grid.
     */
    int[] image;

    public CustomAdapter(Context context, int[] image) {
        this.context = context;
        this.image = image;
    }

    @Override
    public int getCount() {
        return image.length;
    }

    @Override
    public Object getItem(int position) {
        return image[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused when the grid passes one in, so scrolling only swaps images;
        // the cast holds because this adapter only ever returns image views.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(image[position]);
        return imageView;
    }
}
