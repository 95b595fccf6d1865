/*
 * Inflates a static layout, adds a smart banner ad to its layout_admob container and loads a
 * full-screen interstitial ad. Both ads use the same AdRequest, and the interstitial is shown from
 * its listener whenever a load completes.
 */
package com.fennoria.learnproverbs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools66Fragment extends Fragment {


    private AdView adView;
    InterstitialAd interstitialAd;
    public Tools66Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tools66, container, false);


        // A fresh banner is built on every onCreateView and appended to the container before
        // loading.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layout_admob = (LinearLayout) view.findViewById(R.id.layout_admob);
        layout_admob.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        //Anuncio FULL
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(adRequest);

        // show needs a loaded ad, so it is called from onAdLoaded rather than straight after
        // loadAd.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        } );




        return view;
    }



}
