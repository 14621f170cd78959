// Stand-in for the ads SDK's banner view (no ad network here): a plain view that a layout inflates,
// with no ad to fetch, so only its place shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike the SDK, which requests and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
