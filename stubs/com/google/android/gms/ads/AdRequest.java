// Stand-in for the ads SDK's AdRequest (no ad network here): a request with no options.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * The SDK builder also takes options; this one only builds.
     */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
