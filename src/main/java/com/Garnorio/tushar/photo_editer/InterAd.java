package com.Garnorio.tushar.photo_editer;

/**
 * The interstitial before save: FbAd's getInstance(), displayInterstitial() and MyCallback, under
 * the name that save uses.
 */
public class InterAd extends FbAd {
}
