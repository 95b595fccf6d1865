/*
 * Plays one of three raw sound clips when its image button is pressed, under a smart banner ad and
 * an interstitial ad that is shown once it loads. The fragment itself is the click listener for
 * all three buttons. onClick picks the clip by view id and creates a new MediaPlayer in the
 * mediaPlayer field, and tocarSom starts it. Each player releases itself when playback completes,
 * and onDestroy releases whatever player the field still holds.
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

public class Tools6Fragment extends Fragment  implements View.OnClickListener{

    private ImageButton buttonH1, buttonH2, buttonH3;
    /**
     * Holds only the most recently created player. Another press replaces the reference, while
     * earlier players keep playing until they complete and release themselves.
     */
    private MediaPlayer mediaPlayer;
    private AdView adView;
    InterstitialAd interstitialAd;


    public Tools6Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tools6, container, false);

        //AdMob - Anuncio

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

        // show needs a loaded ad, so the interstitial is displayed from onAdLoaded.
        interstitialAd.setAdListener(new AdListener() {
             @Override
             public void onAdLoaded() {
                 interstitialAd.show();
             }
         } );



        //Funcionalidade

        buttonH1 = (ImageButton) view.findViewById(R.id.buttonH1);
        buttonH2 = (ImageButton) view.findViewById(R.id.buttonH2);
        buttonH3 = (ImageButton) view.findViewById(R.id.buttonH3);

        // Tools6Fragment.this is the fragment, which implements View.OnClickListener, so one
        // onClick serves all three buttons.
        buttonH1.setOnClickListener(Tools6Fragment.this);
        buttonH2.setOnClickListener(Tools6Fragment.this);
        buttonH3.setOnClickListener(Tools6Fragment.this);

        return view;
    }


    @Override
    public void onClick(View view) {
        // Ids other than the three buttons fall through without creating a player.
        switch (view.getId()) {

            case R.id.buttonH1:
                // MediaPlayer.create returns a prepared player, or null if it cannot be created,
                // which tocarSom checks.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.h1);
                tocarSom();
                break;

            case R.id.buttonH2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.h2);
                tocarSom();
                break;

            case R.id.buttonH3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.h3);
                tocarSom();
                break;
        }
    }


    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // Releases the finished player through the callback argument, so a player whose
            // reference was replaced in the field is still freed.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a player still held when the fragment is destroyed and clears the field.
        if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
