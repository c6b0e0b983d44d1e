/* Stand-in for the Google Mobile Ads SDK, which no package registry serves: no ad is fetched or shown. */
package com.google.android.gms.ads;

public final class AdSize {

    /**
     * Carries no width or height here, unlike the SDK.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
