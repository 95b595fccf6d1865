package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad SDK's banner, which no registry here serves: an empty view that the
 * fragments add into layout_admob. There is no ad network, so it never shows an ad.
 */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Fetches nothing and reports nothing.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
