/* Stand-in for the Google Mobile Ads SDK, which no package registry serves: no ad is fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place that draws nothing. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Fetches nothing here, unlike the SDK's banner load.
     */
    public void loadAd(AdRequest request) {
    }
}
