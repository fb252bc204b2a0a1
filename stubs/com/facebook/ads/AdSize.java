// Stand-in for the Facebook Audience Network SDK (com.facebook.ads), which loads its code from a
// dex at run time and calls the ad service: only the banner size that the app names.
package com.facebook.ads;

public class AdSize {
    /**
     * This carries no size, unlike the SDK's, which is 50 high.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
