/*
 * Plays one of four sound clips when its image button is tapped, under a banner ad, with an
 * interstitial ad shown as soon as it loads. onClick creates a MediaPlayer for the tapped clip and
 * stores it in mediaPlayer. tocarSom starts it and releases it when the clip ends, and onDestroy
 * releases whichever player the field still holds. The banner and the interstitial share one
 * AdRequest.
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

public class Tools3Fragment extends Fragment implements View.OnClickListener{


    private ImageButton buttonE1, buttonE2, buttonE3, buttonE4;
    private MediaPlayer mediaPlayer;
    InterstitialAd interstitialAd;
    private AdView adView;
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools3, container, false);
        
        
//ADMOB banner----------------------------------------------------------------------------------------
        
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);
        
        // Criar o request
        AdRequest adRequest = new AdRequest.Builder().build();
        
        // Carregar o banner
        adView.loadAd(adRequest);


//ADMOB interstitial----------------------------------------------------------------------------------------
        
        interstitialAd = new InterstitialAd(getActivity());
        // The interstitial reuses the banner's request. Its listener is attached after loadAd, and
        // onAdLoaded shows the ad at once, so it covers this screen as soon as loading finishes
        // rather than at a chosen moment.
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        
        //solicitar solitação
        interstitialAd.loadAd(adRequest);
        
        //Ouvir o anuncio
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded(){
                interstitialAd.show();
            }
        });

        buttonE1 = (ImageButton) v.findViewById(R.id.buttonE1);
        buttonE2 = (ImageButton) v.findViewById(R.id.buttonE2);
        buttonE3 = (ImageButton) v.findViewById(R.id.buttonE3);
        buttonE4 = (ImageButton) v.findViewById(R.id.buttonE4);

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        buttonE1.setOnClickListener(this);
        buttonE2.setOnClickListener(this);
        buttonE3.setOnClickListener(this);
        buttonE4.setOnClickListener(this);

        return v;
    }

    
//BOTAO----------------------------------------------------------------------------------------
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonE1:
                // MediaPlayer.create returns a player that is already prepared, or null if the
                // resource cannot be opened, which is why tocarSom checks for null before
                // starting.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.e1);
                tocarSom();
                break;

            case R.id.buttonE2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.e2);
                tocarSom();
                break;

            case R.id.buttonE3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.e3);
                tocarSom();
                break;

            case R.id.buttonE4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.e4);
                tocarSom();
                break;

            default:
                break;
        }



    }
    
//SOM----------------------------------------------------------------------------------------
    
    public void tocarSom(){
        if(mediaPlayer != null){
            // The completion listener frees each clip's player once it has played to the end,
            // without waiting for the fragment to be destroyed.
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }

    }

    
//DESTROI O MEDIA PLAYER----------------------------------------------------------------------------------------
    
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Only the player currently held in mediaPlayer is released here; setting the field to
        // null keeps it from pointing at a released player.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }


}
