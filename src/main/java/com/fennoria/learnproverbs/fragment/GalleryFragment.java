/*
 * Shows a page with a banner ad and four image buttons, A1 to A4, each playing its own raw sound
 * clip. onCreateView adds the ad and registers this fragment as the click listener of every
 * button. A tap creates a player for that button's clip in the shared mediaPlayer field, and
 * tocarSom plays it. onDestroy releases the player still held in the field.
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
import com.google.android.gms.ads.InterstitialAd;

public class GalleryFragment extends Fragment implements View.OnClickListener {
    private MediaPlayer mediaPlayer;
    private AdView adView;
    InterstitialAd interstitialAd;

    private ImageButton buttonA1;
    private ImageButton buttonA2;
    private ImageButton buttonA3;
    private ImageButton buttonA4;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_gallery, container, false);

        // The ad view is built in code and added to the layout_admob LinearLayout. The cast
        // requires that id to be a LinearLayout in fragment_gallery.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);

        // A default request with no extra targeting starts the banner loading as soon as the view
        // is built.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonA1 = (ImageButton) v.findViewById(R.id.buttonA1);
        buttonA2 = (ImageButton) v.findViewById(R.id.buttonA2);
        buttonA3 = (ImageButton) v.findViewById(R.id.buttonA3);
        buttonA4 = (ImageButton) v.findViewById(R.id.buttonA4);

        buttonA1.setOnClickListener(this);
        buttonA2.setOnClickListener(this);
        buttonA3.setOnClickListener(this);
        buttonA4.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; a view outside the four buttons leaves the field unchanged and
        // plays nothing.
        switch (view.getId()){
            case R.id.buttonA1:
                // Each tap replaces the field with a new player, so only the latest one is
                // reachable from the fragment.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a1 );
                tocarSom();
                break;
            case R.id.buttonA2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a2 );
                tocarSom();
                break;
            case R.id.buttonA3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a3 );
                tocarSom();
                break;
            case R.id.buttonA4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a4 );
                tocarSom();
                break;
        }
    }

    /**
     * Plays the current player and releases it through a completion listener once the clip ends. A
     * null player from a failed create is skipped.
     */
    public void tocarSom(){
        if (mediaPlayer != null){
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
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

        // Frees the last player created and sets the field to null.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
