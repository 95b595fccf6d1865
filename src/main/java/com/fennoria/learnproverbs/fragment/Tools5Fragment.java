/*
 * Shows a banner ad above four image buttons, each tied to one raw sound clip. onCreateView
 * requests the ad and registers the fragment as the listener of every button. A tap makes onClick
 * create a player for the matching clip in the shared mediaPlayer field and tocarSom play it, and
 * onDestroy releases any player still referenced there.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Tools5Fragment extends Fragment implements View.OnClickListener {
    private ImageButton buttonG1;
    private ImageButton buttonG2;
    private ImageButton buttonG3;
    private ImageButton buttonG4;
    /**
     * Holds the player made by the most recent tap; every tap overwrites it with a new one.
     */
    private MediaPlayer mediaPlayer;
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v =  inflater.inflate(R.layout.fragment_tools5, container, false);

        // Built in code and added to layout_admob, which fragment_tools5 must contain, or the cast
        // and addView fail.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layout_admob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout_admob.addView(adView);

        // A plain request with no options; loading starts while the view is still being built.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonG1 = (ImageButton) v.findViewById(R.id.buttonG1);
        buttonG2 = (ImageButton) v.findViewById(R.id.buttonG2);
        buttonG3 = (ImageButton) v.findViewById(R.id.buttonG3);
        buttonG4 = (ImageButton) v.findViewById(R.id.buttonG4);
        buttonG1.setOnClickListener(this);
        buttonG2.setOnClickListener(this);
        buttonG3.setOnClickListener(this);
        buttonG4.setOnClickListener(this);

        return v;

    }

    @Override
    public void onClick(View v) {
        // A view id with no case does nothing, so only buttonG1 to buttonG4 play a clip.
        switch (v.getId()){
            case R.id.buttonG1:
                // create returns an already prepared player, or null if the clip can't be loaded,
                // which tocarSom guards against.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.g1);
                tocarSom();
                break;
            case R.id.buttonG2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.g2);
                tocarSom();
                break;
            case R.id.buttonG3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.g3);
                tocarSom();
                break;
            case R.id.buttonG4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.g4);
                tocarSom();
                break;
        }
    }

    public void tocarSom(){

        if(mediaPlayer!= null){
            mediaPlayer.start();
            // Registered right after start, the listener releases that player when its clip
            // finishes, so a clip played through needs no further cleanup.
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
        if(mediaPlayer!= null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
