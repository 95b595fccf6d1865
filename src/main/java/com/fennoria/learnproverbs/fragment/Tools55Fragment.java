/*
 * Shows the fragment_tools55 layout with a smart banner ad added to its layout_admob container. A
 * fresh ad is requested each time the view is created, and the fragment has no other behaviour.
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

public class Tools55Fragment extends Fragment {

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools55, container, false);

        // The banner is built against the host activity, so this runs only while the fragment is
        // attached, and the layout must contain layout_admob for addView to succeed.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout_admob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout_admob.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        return v;
    }

}
