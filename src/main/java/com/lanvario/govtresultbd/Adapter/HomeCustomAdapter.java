/*
 * Grid adapter that only takes CustomAdapter's behaviour: one image cell per resource id.
 */
package com.lanvario.govtresultbd.Adapter;

import android.content.Context;

public class HomeCustomAdapter extends CustomAdapter {

    public HomeCustomAdapter(Context context, int[] image) {
        super(context, image);
    }
}
