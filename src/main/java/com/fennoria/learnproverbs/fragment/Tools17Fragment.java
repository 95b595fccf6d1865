/*
 * Plays one of eight short raw sound clips when the matching image button in the fragment_tools17
 * layout is tapped, under a banner ad. onCreateView inflates the layout, adds a smart banner into
 * the layout_admob container, loads it, and makes this fragment the click listener of all eight
 * buttons. onClick maps the tapped button's id to a raw resource, keeps a new MediaPlayer in the
 * shared mediaPlayer field and lets tocarSom start it. onDestroy releases the player the field
 * still holds.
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

public class Tools17Fragment extends Fragment implements View.OnClickListener {
    //Banner
    private AdView adView;
    /**
     * Player for the most recent tap. onClick writes it, and tocarSom and onDestroy read it. It is
     * null before the first tap or when MediaPlayer.create fails.
     */
    private MediaPlayer mediaPlayer;

    private ImageButton buttonQ1;
    private ImageButton buttonQ2;
    private ImageButton buttonQ3;
    private ImageButton buttonQ4;
    private ImageButton buttonQ5;
    private ImageButton buttonQ6;
    private ImageButton buttonQ7;
    private ImageButton buttonQ8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is not attached here because the fragment manager adds it. The layout must
        // contain layout_admob and buttonQ1 to buttonQ8, or the lookups return null and the calls
        // below throw NullPointerException.
        View view = inflater.inflate(
                R.layout.fragment_tools17, container, false);
        //Banner
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER makes the banner as wide as the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // Each field keeps its button so this fragment can be set as that button's click listener.
        buttonQ1 = (ImageButton) view.findViewById(R.id.buttonQ1);
        buttonQ2 = (ImageButton) view.findViewById(R.id.buttonQ2);
        buttonQ3 = (ImageButton) view.findViewById(R.id.buttonQ3);
        buttonQ4 = (ImageButton) view.findViewById(R.id.buttonQ4);
        buttonQ5 = (ImageButton) view.findViewById(R.id.buttonQ5);
        buttonQ6 = (ImageButton) view.findViewById(R.id.buttonQ6);
        buttonQ7 = (ImageButton) view.findViewById(R.id.buttonQ7);
        buttonQ8 = (ImageButton) view.findViewById(R.id.buttonQ8);

        buttonQ1.setOnClickListener(this);
        buttonQ2.setOnClickListener(this);
        buttonQ3.setOnClickListener(this);
        buttonQ4.setOnClickListener(this);
        buttonQ5.setOnClickListener(this);
        buttonQ6.setOnClickListener(this);
        buttonQ7.setOnClickListener(this);
        buttonQ8.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // A click from a view whose id is not listed falls through every case and plays nothing.
        switch (view.getId()){
            case R.id.buttonQ1:
                // Button Qn plays raw clip qn, for example buttonQ5 plays R.raw.q5. create returns
                // null when the clip cannot be prepared, which tocarSom guards against.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q1);
                tocarSom();
                break;
            case R.id.buttonQ2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q2);
                tocarSom();
                break;
            case R.id.buttonQ3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q3);
                tocarSom();
                break;
            case R.id.buttonQ4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q4);
                tocarSom();
                break;
            case R.id.buttonQ5:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q5);
                tocarSom();
                break;
            case R.id.buttonQ6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q6);
                tocarSom();
                break;
            case R.id.buttonQ7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q7);
                tocarSom();
                break;
            case R.id.buttonQ8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.q8);
                tocarSom();
                break;
        }
    }

    /**
     * Starts the current player and frees it after the clip ends. A null field, left by a failed
     * create, means nothing plays.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // The callback receives the finished player and releases that instance.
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
        // Frees the player still held at destruction and clears the field, so later null checks
        // see no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
