/*
 * Shows four image buttons that each play their own raw sound clip, with a banner ad added to the
 * layout_admob container. A click picks the clip by button id, creates a MediaPlayer for it, and
 * tocarSom starts playback. The player is released when it completes, and onDestroy releases
 * whichever player the field still references.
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

public class Tools9Fragment extends Fragment implements View.OnClickListener {

    private ImageButton buttonI1, buttonI2, buttonI3, buttonI4;
    /**
     * Refers to the player created by the latest click. Each click replaces the reference with a
     * new player.
     */
    private MediaPlayer mediaPlayer;
    private AdView adView;
    public Tools9Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_tools9, container, false);


        // Banner ad
        adView = new AdView(getActivity());
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.SMART_BANNER);
        // Add the banner to the layout that holds it
        LinearLayout layout =(LinearLayout)v.findViewById(R.id.layout_admob);
        // The layout must contain a LinearLayout with id layout_admob for this cast.
        layout.addView(adView);

        AdRequest adRequest =
                new AdRequest.Builder().build();

        // Loading adView with ad request.
        adView.loadAd(adRequest);


        buttonI1 = (ImageButton) v.findViewById(R.id.buttonI1);
        buttonI2 = (ImageButton) v.findViewById(R.id.buttonI2);
        buttonI3 = (ImageButton) v.findViewById(R.id.buttonI3);
        buttonI4 = (ImageButton) v.findViewById(R.id.buttonI4);

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        buttonI1.setOnClickListener(this);
        buttonI2.setOnClickListener(this);
        buttonI3.setOnClickListener(this);
        buttonI4.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {

        // Buttons buttonI1 to buttonI4 map to the clips i1 to i4. Any other id does nothing.
        switch (v.getId()) {
            case R.id.buttonI1:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.i1);
                tocarSom();
                break;

            case R.id.buttonI2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.i2);
                tocarSom();
                break;

            case R.id.buttonI3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.i3);
                tocarSom();
                break;

            case R.id.buttonI4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.i4);
                tocarSom();
                break;
        }
    }
    /**
     * MediaPlayer.create returns null when it cannot create a player, so nothing plays in that
     * case.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // Each finished player releases itself. The field keeps referring to it afterwards.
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
        // Releases the player from the latest click and clears the field.
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
