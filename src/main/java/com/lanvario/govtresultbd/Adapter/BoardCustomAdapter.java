/*
 * Home grid adapter that only takes CustomAdapter's behaviour: one image cell per resource id.
 */
package com.lanvario.govtresultbd.Adapter;

import android.content.Context;

public class BoardCustomAdapter extends CustomAdapter {

    public BoardCustomAdapter(Context context, int[] image) {
        super(context, image);
    }
}
