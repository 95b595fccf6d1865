/*
 * Shows the fragment_tools00 layout with a smart-banner ad. onCreateView creates the AdView in
 * code, adds it to the layout_admob LinearLayout and starts loading a default AdRequest before
 * returning the inflated view.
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

public class Tools00Fragment extends Fragment {
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_tools00, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        // The cast requires layout_admob to be a LinearLayout in fragment_tools00; without that
        // id, addView is called on null and throws.
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return v;
    }
}
