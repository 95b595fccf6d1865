/*
 * Plays one of eight short raw sound clips when the matching image button in the fragment_tools18
 * layout is tapped, with a banner ad at the layout_admob container. onCreateView inflates the
 * layout, adds and loads a smart banner, and makes this fragment the click listener of all eight
 * buttons. onClick turns the tapped button's id into a raw resource, places a new MediaPlayer in
 * the shared mediaPlayer field and calls tocarSom to start it. onDestroy releases the player left
 * in that field.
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

public class Tools18Fragment extends Fragment implements View.OnClickListener {
    //Banner
    InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Player for the most recent tap, shared by onClick, tocarSom and onDestroy. It is null before
     * any tap or after MediaPlayer.create fails.
     */
    private MediaPlayer mediaPlayer;

    private ImageButton buttonS1;
    private ImageButton buttonS2;
    private ImageButton buttonS3;
    private ImageButton buttonS4;
    private ImageButton buttonS5;
    private ImageButton buttonS6;
    private ImageButton buttonS7;
    private ImageButton buttonS8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated without attaching, because the fragment manager adds the view. It
        // must hold layout_admob and buttonS1 to buttonS8, or the lookups give null and the calls
        // below throw NullPointerException.
        View view = inflater.inflate(
                R.layout.fragment_tools18, container, false);
        //Banner
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER fits the banner to the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        // Only the banner is loaded with this request.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonS1 = (ImageButton) view.findViewById(R.id.buttonS1);
        buttonS2 = (ImageButton) view.findViewById(R.id.buttonS2);
        buttonS3 = (ImageButton) view.findViewById(R.id.buttonS3);
        buttonS4 = (ImageButton) view.findViewById(R.id.buttonS4);
        buttonS5 = (ImageButton) view.findViewById(R.id.buttonS5);
        buttonS6 = (ImageButton) view.findViewById(R.id.buttonS6);
        buttonS7 = (ImageButton) view.findViewById(R.id.buttonS7);
        buttonS8 = (ImageButton) view.findViewById(R.id.buttonS8);

        buttonS1.setOnClickListener(this);
        buttonS2.setOnClickListener(this);
        buttonS3.setOnClickListener(this);
        buttonS4.setOnClickListener(this);
        buttonS5.setOnClickListener(this);
        buttonS6.setOnClickListener(this);
        buttonS7.setOnClickListener(this);
        buttonS8.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View view) {
        // Any id outside the listed buttons matches no case, so nothing plays.
        switch (view.getId()){
            case R.id.buttonS1:
                // Button Sn plays raw clip sn, for example buttonS2 plays R.raw.s2. create returns
                // null when the clip cannot be prepared, and tocarSom checks for that.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s1);
                tocarSom();
                break;
            case R.id.buttonS2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s2);
                tocarSom();
                break;
            case R.id.buttonS3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s3);
                tocarSom();
                break;
            case R.id.buttonS4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s4);
                tocarSom();
                break;
            case R.id.buttonS5:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s5);
                tocarSom();
                break;
            case R.id.buttonS6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s6);
                tocarSom();
                break;
            case R.id.buttonS7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s7);
                tocarSom();
                break;
            case R.id.buttonS8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.s8);
                tocarSom();
                break;
        }
    }

    /**
     * Starts the player in mediaPlayer and releases it once the clip is done. It skips everything
     * when the field is null.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // The callback's argument is the player that just completed, and that instance is the
            // one released.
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
        // Frees the player still held when the fragment is destroyed and clears the field for
        // later null checks.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
