// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): the one listener callback
// that the app uses.
package com.facebook.ads;

/**
 * The SDK's listener also declares onInterstitialDisplayed, onError, onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
public interface InterstitialAdListener {
    void onInterstitialDismissed();
}
