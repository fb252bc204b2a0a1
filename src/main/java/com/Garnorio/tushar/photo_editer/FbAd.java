package com.Garnorio.tushar.photo_editer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Network check, the no-connection alert and the interstitial ad that runs before a frame is
 * applied or a poster is saved.
 */
public class FbAd {

    public interface MyCallback {
        void callbackCall();
    }

    /**
     * Shared by every caller, so an ad loaded after one call is still there for the next.
     */
    private static FbAd instance;
    private InterstitialAd interstitialAd;

    public static FbAd getInstance() {
        if (instance == null) {
            instance = new FbAd();
        }
        return instance;
    }

    public boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo() gives null, which counts as offline here.
        return networkInfo != null && networkInfo.isConnected();
    }

    public void alert(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet Connection")
                .setMessage("Please connect to the internet and try again.")
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Shows a loaded interstitial and calls back when it is dismissed; with none loaded, calls back
     * at once and loads one for the next time.
     */
    public void displayInterstitial(Activity activity, final MyCallback myCallback) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The listener is set anew on each show, so only this caller's callback runs when the
            // ad is dismissed.
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed() {
                    myCallback.callbackCall();
                }
            });
            interstitialAd.show();
        } else {
            // This runs before the ad is created or a load starts, so the caller never waits on
            // the network.
            myCallback.callbackCall();
            if (interstitialAd == null) {
                // Created once and then kept, on the application context rather than on the
                // activity.
                interstitialAd = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_interstitial));
            }
            interstitialAd.loadAd();
        }
    }
}
