/*
 * Shows a sound board of eight image buttons, each of which plays its own raw audio clip, with a
 * banner ad and a full-screen interstitial ad. The fragment itself is the click listener for every
 * button. onClick picks the clip by view id and creates a MediaPlayer in the shared mediaPlayer
 * field, then tocarSom starts it and arranges for it to be released when playback ends. onDestroy
 * releases whichever player the field still holds.
 */
package com.fennoria.learnproverbs.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools23Fragment extends Fragment implements View.OnClickListener {

    private ImageButton buttonZ1;
    private ImageButton buttonZ2;
    private ImageButton buttonZ3;
    private ImageButton buttonZ4;
    private ImageButton buttonZ5;
    private ImageButton buttonZ6;
    private ImageButton buttonZ7;
    private ImageButton buttonZ8;

    /**
     * Loaded on every onCreateView and shown from its load callback.
     */
    InterstitialAd interstitialAd;

    /**
     * Refers only to the most recently created player. A click replaces it without stopping the
     * previous one, which keeps playing and is released by its own completion listener.
     */
    private MediaPlayer mediaPlayer;

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools23, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layoutAdMob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layoutAdMob.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial reuses the banner's request and, through onAdLoaded, appears as soon as
        // it loads, with no user action.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

                interstitialAd.show();
            }


        });

        buttonZ1 = (ImageButton) v.findViewById(R.id.buttonZ1);
        buttonZ2 = (ImageButton) v.findViewById(R.id.buttonZ2);
        buttonZ3 = (ImageButton) v.findViewById(R.id.buttonZ3);
        buttonZ4 = (ImageButton) v.findViewById(R.id.buttonZ4);
        buttonZ5 = (ImageButton) v.findViewById(R.id.buttonZ5);
        buttonZ6 = (ImageButton) v.findViewById(R.id.buttonZ6);
        buttonZ7 = (ImageButton) v.findViewById(R.id.buttonZ7);
        buttonZ8 = (ImageButton) v.findViewById(R.id.buttonZ8);

        buttonZ1.setOnClickListener(this);
        buttonZ2.setOnClickListener(this);
        buttonZ3.setOnClickListener(this);
        buttonZ4.setOnClickListener(this);
        buttonZ5.setOnClickListener(this);
        buttonZ6.setOnClickListener(this);
        buttonZ7.setOnClickListener(this);
        buttonZ8.setOnClickListener(this);

        return v;

    }

    @Override
    public void onClick(View v) {
        // A click from any view whose id is not listed falls through and plays nothing.
        switch (v.getId()) {

            case R.id.buttonZ1:
                // MediaPlayer.create returns null when the player cannot be created, which is why
                // tocarSom checks for null.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z1);
                tocarSom();
                break;
            case R.id.buttonZ2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z2);
                tocarSom();
                break;
            case R.id.buttonZ3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z3);
                tocarSom();
                break;
            case R.id.buttonZ4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z4);
                tocarSom();
                break;
            case R.id.buttonZ5:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z5);
                tocarSom();
                break;
            case R.id.buttonZ6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z6);
                tocarSom();
                break;
            case R.id.buttonZ7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z7);
                tocarSom();
                break;
            case R.id.buttonZ8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.z8);
                tocarSom();
                break;
        }

    }


    /**
     * The completion callback releases the player it receives, which is the one that finished,
     * while the field may by then refer to a newer player.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // If the player in the field is still playing, releasing it here stops it; setting the
        // field to null keeps it from being used again.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
