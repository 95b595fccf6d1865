/*
 * Plays one of eight short raw sound clips when the matching image button in the fragment_tools19
 * layout is tapped, under a banner ad. onCreateView inflates the layout, adds and loads a smart
 * banner in the layout_admob container, and makes this fragment the click listener of all eight
 * buttons. onClick maps the tapped button's id to a raw resource, keeps a new MediaPlayer in the
 * shared mediaPlayer field and hands it to tocarSom to start. onDestroy releases the player the
 * field still holds.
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

public class Tools19Fragment extends Fragment implements View.OnClickListener {
    //Banner
    private AdView adView;
    /**
     * Player for the most recent tap. onClick writes it, and tocarSom and onDestroy read it. It is
     * null before the first tap or when MediaPlayer.create fails.
     */
    private MediaPlayer mediaPlayer;

    private ImageButton buttonT1;
    private ImageButton buttonT2;
    private ImageButton buttonT3;
    private ImageButton buttonT4;
    private ImageButton buttonT5;
    private ImageButton buttonT6;
    private ImageButton buttonT7;
    private ImageButton buttonT8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is returned unattached for the fragment manager to add. The layout needs
        // layout_admob and buttonT1 to buttonT8, or the lookups return null and the calls below
        // throw NullPointerException.
        View view = inflater.inflate(
                R.layout.fragment_tools19, container, false);
        //Banner
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER takes the full screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);




        // The buttons are kept in fields and each one is wired to this fragment's onClick below.
        buttonT1 = (ImageButton) view.findViewById(R.id.buttonT1);
        buttonT2 = (ImageButton) view.findViewById(R.id.buttonT2);
        buttonT3 = (ImageButton) view.findViewById(R.id.buttonT3);
        buttonT4 = (ImageButton) view.findViewById(R.id.buttonT4);
        buttonT5 = (ImageButton) view.findViewById(R.id.buttonT5);
        buttonT6 = (ImageButton) view.findViewById(R.id.buttonT6);
        buttonT7 = (ImageButton) view.findViewById(R.id.buttonT7);
        buttonT8 = (ImageButton) view.findViewById(R.id.buttonT8);

        buttonT1.setOnClickListener(this);
        buttonT2.setOnClickListener(this);
        buttonT3.setOnClickListener(this);
        buttonT4.setOnClickListener(this);
        buttonT5.setOnClickListener(this);
        buttonT6.setOnClickListener(this);
        buttonT7.setOnClickListener(this);
        buttonT8.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed match no case, so such clicks do nothing.
        switch (view.getId()){
            case R.id.buttonT1:
                // Button Tn plays raw clip tn, for example buttonT7 plays R.raw.t7. create returns
                // null when the clip cannot be prepared, which tocarSom checks.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t1);
                tocarSom();
                break;
            case R.id.buttonT2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t2);
                tocarSom();
                break;
            case R.id.buttonT3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t3);
                tocarSom();
                break;
            case R.id.buttonT4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t4);
                tocarSom();
                break;
            case R.id.buttonT5:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t5);
                tocarSom();
                break;
            case R.id.buttonT6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t6);
                tocarSom();
                break;
            case R.id.buttonT7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t7);
                tocarSom();
                break;
            case R.id.buttonT8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.t8);
                tocarSom();
                break;
        }
    }

    /**
     * Starts the current player and releases it at the end of the clip. Nothing happens when the
     * field is null.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // The callback gets the player that finished and releases exactly that instance.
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
        // Frees the player still held at destruction and clears the field so later null checks see
        // none.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
