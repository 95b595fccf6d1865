/*
 * Shows four image buttons that each play their own raw sound clip, with a banner ad in the
 * layout_admob container. An interstitial ad is loaded each time the view is created and is shown
 * as soon as it arrives. A click picks the clip by button id, creates a MediaPlayer, and tocarSom
 * starts it. Each player is released on completion, and onDestroy releases whichever player the
 * field still references.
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

public class ToolsFragment extends Fragment implements View.OnClickListener {

    private ImageButton buttonB1, buttonB2, buttonB3, buttonB4;
    /**
     * Refers to the player from the most recent click. Each click replaces it.
     */
    private MediaPlayer mediaPlayer;
    private AdView adView;
    /**
     * Recreated in every onCreateView call, so each rebuilt view requests and shows a new
     * interstitial.
     */
    InterstitialAd interstitialAd;

    public ToolsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_tools, container, false);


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

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        // Reuses the banner's AdRequest, since the request carries no ad unit of its own.
        interstitialAd.loadAd(adRequest);

        // Show the interstitial as soon as it has loaded
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad the moment it loads, covering this screen without any user action.
                interstitialAd.show();
            }
        });


        buttonB1 = (ImageButton) v.findViewById(R.id.buttonB1);
        buttonB2 = (ImageButton) v.findViewById(R.id.buttonB2);
        buttonB3 = (ImageButton) v.findViewById(R.id.buttonB3);
        buttonB4 = (ImageButton) v.findViewById(R.id.buttonB4);

        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        buttonB1.setOnClickListener(this);
        buttonB2.setOnClickListener(this);
        buttonB3.setOnClickListener(this);
        buttonB4.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View v) {

        // Buttons buttonB1 to buttonB4 map to the clips b1 to b4. Any other id does nothing.
        switch (v.getId()) {
            case R.id.buttonB1:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.b1);
                tocarSom();
                break;

            case R.id.buttonB2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.b2);
                tocarSom();
                break;

            case R.id.buttonB3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.b3);
                tocarSom();
                break;

            case R.id.buttonB4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.b4);
                tocarSom();
                break;
        }
    }

    /**
     * Plays only when MediaPlayer.create succeeded, because create returns null on failure.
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
