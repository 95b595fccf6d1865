/*
 * Shows a static content layout with one banner ad added in code.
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

public class Tools33Fragment extends Fragment {

    private AdView adView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools33, container, false);
        
        
//ADMOB ----------------------------------------------------------------------------------------
        
        adView = new AdView(getActivity());
        // The banner is appended to layout_admob, which fragment_tools33 must contain. A fresh
        // request with no targeting is loaded right away, so an ad is requested each time the view
        // is created.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);
        
        // Criar o request
        AdRequest  adRequest = new AdRequest.Builder().build();
        
        // Carregar o banner
        adView.loadAd(adRequest);
        return v;
    }


}
