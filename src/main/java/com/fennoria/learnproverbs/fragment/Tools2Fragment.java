/*
 * Plays one of four raw audio clips when its image button is tapped, below a banner ad. The
 * fragment serves as the shared click listener: onClick chooses the clip by view id and stores a
 * new MediaPlayer in the mediaPlayer field. tocarSom starts that player and releases it when
 * playback completes, and onDestroy releases whatever player the field still holds.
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

public class Tools2Fragment extends Fragment implements View.OnClickListener {

    private ImageButton buttonD1;
    private ImageButton buttonD2;
    private ImageButton buttonD3;
    private ImageButton buttonD4;

    /**
     * Refers only to the latest player. Each tap overwrites it without stopping the previous one,
     * which is released by its own completion listener.
     */
    private MediaPlayer mediaPlayer;

    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_tools2, container, false);

        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout layoutAdMob = (LinearLayout) v.findViewById(R.id.layout_admob);
        layoutAdMob.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonD1 = (ImageButton) v.findViewById(R.id.buttonD1);
        buttonD2 = (ImageButton) v.findViewById(R.id.buttonD2);
        buttonD3 = (ImageButton) v.findViewById(R.id.buttonD3);
        buttonD4 = (ImageButton) v.findViewById(R.id.buttonD4);

        buttonD1.setOnClickListener(this);
        buttonD2.setOnClickListener(this);
        buttonD3.setOnClickListener(this);
        buttonD4.setOnClickListener(this);

        return v;

    }

    @Override
    public void onClick(View v) {
        // Ids other than the four buttons fall through, so nothing plays.
        switch (v.getId()) {

            case R.id.buttonD1:
                // MediaPlayer.create returns null on failure, and tocarSom then skips playback.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.d1);
                tocarSom();
                break;
            case R.id.buttonD2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.d2);
                tocarSom();
                break;
            case R.id.buttonD3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.d3);
                tocarSom();
                break;
            case R.id.buttonD4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.d4);
                tocarSom();
                break;
        }

    }


    /**
     * The completion callback releases the finished player it is given, which need not be the one
     * the field holds by then.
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

        // This release stops any clip still playing when the fragment is destroyed; clearing the
        // field keeps the player from being reused.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
