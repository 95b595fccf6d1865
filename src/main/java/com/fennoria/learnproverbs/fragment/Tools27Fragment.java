/*
 * Shows a fixed layout with a banner ad. onCreateView inflates the layout, builds a smart-banner
 * AdView in code, adds it to the layout's ad container and requests an ad before returning the
 * view.
 */
package com.fennoria.learnproverbs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Tools27Fragment extends Fragment{

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools27, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        // The cast and addView require the layout to contain a LinearLayout with id layout_admob;
        // otherwise this step fails when the view is created.
        LinearLayout layoutAdMob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layoutAdMob.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return v;

    }

}
