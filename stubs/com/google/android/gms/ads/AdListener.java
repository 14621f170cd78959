// Stand-in for the ads SDK's AdListener (no ad network here).
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists; the SDK class also has load and failure callbacks.
 */
public class AdListener {

    public void onAdClosed() {
    }
}
