// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): a banner view that never
// fills and makes no network call.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * This requests nothing, unlike the SDK, which fetches a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
