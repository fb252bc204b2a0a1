// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): an interstitial that never
// fills and makes no network call, so isAdLoaded() stays false and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * The listener is dropped, so onInterstitialDismissed never runs, unlike in the SDK.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
