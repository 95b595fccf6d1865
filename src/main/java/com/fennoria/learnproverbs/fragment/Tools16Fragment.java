/*
 * Plays one of eight short raw sound clips when the matching image button in the fragment_tools16
 * layout is tapped, and shows ads on that screen. onCreateView inflates the layout, puts a smart
 * banner into the layout_admob container, starts an interstitial load that shows itself once it
 * arrives, and makes this fragment the click listener of all eight buttons. onClick maps the
 * tapped button's id to a raw resource, stores a new MediaPlayer in the shared mediaPlayer field
 * and passes control to tocarSom, which starts it. onDestroy releases whatever player the field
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Tools16Fragment extends Fragment implements View.OnClickListener {
    //Banner
    InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Player for the most recent tap: onClick writes it, and tocarSom and onDestroy read it. It is
     * null before the first tap or when MediaPlayer.create could not build a player.
     */
    private MediaPlayer mediaPlayer;

    private ImageButton buttonP1;
    private ImageButton buttonP2;
    private ImageButton buttonP3;
    private ImageButton buttonP4;
    private ImageButton buttonP5;
    private ImageButton buttonP6;
    private ImageButton buttonP7;
    private ImageButton buttonP8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself. The
        // layout must contain layout_admob and buttonP1 to buttonP8, or the lookups below return
        // null and the later calls throw NullPointerException.
        View view = inflater.inflate(
                R.layout.fragment_tools16, container, false);
        //Banner
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER lets the banner take the width of the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        // This one request object serves both the banner load and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // AdMob
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        interstitialAd.loadAd(adRequest);
        // The listener shows the interstitial as soon as its load finishes, so each newly created
        // view of this fragment brings one up when a load succeeds. A load that fails never calls
        // onAdLoaded, so nothing is shown.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        buttonP1 = (ImageButton) view.findViewById(R.id.buttonP1);
        buttonP2 = (ImageButton) view.findViewById(R.id.buttonP2);
        buttonP3 = (ImageButton) view.findViewById(R.id.buttonP3);
        buttonP4 = (ImageButton) view.findViewById(R.id.buttonP4);
        buttonP5 = (ImageButton) view.findViewById(R.id.buttonP5);
        buttonP6 = (ImageButton) view.findViewById(R.id.buttonP6);
        buttonP7 = (ImageButton) view.findViewById(R.id.buttonP7);
        buttonP8 = (ImageButton) view.findViewById(R.id.buttonP8);

        buttonP1.setOnClickListener(this);
        buttonP2.setOnClickListener(this);
        buttonP3.setOnClickListener(this);
        buttonP4.setOnClickListener(this);
        buttonP5.setOnClickListener(this);
        buttonP6.setOnClickListener(this);
        buttonP7.setOnClickListener(this);
        buttonP8.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Ids that are not listed match no case, so a click from any other view does nothing.
        switch (view.getId()){
            case R.id.buttonP1:
                // Button Pn plays raw clip pn, for example buttonP3 plays R.raw.p3. create returns
                // null if the clip cannot be prepared, and tocarSom checks for that.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p1);
                tocarSom();
                break;
            case R.id.buttonP2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p2);
                tocarSom();
                break;
            case R.id.buttonP3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p3);
                tocarSom();
                break;
            case R.id.buttonP4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p4);
                tocarSom();
                break;
            case R.id.buttonP5:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p5);
                tocarSom();
                break;
            case R.id.buttonP6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p6);
                tocarSom();
                break;
            case R.id.buttonP7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p7);
                tocarSom();
                break;
            case R.id.buttonP8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.p8);
                tocarSom();
                break;
        }
    }

    /**
     * Starts the player held in mediaPlayer and frees it when the clip ends. If the field is null,
     * as after a failed create, nothing plays.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // The callback releases the player it is called with, which is the one whose clip just
            // finished.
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
        // Frees the player still held when the fragment is destroyed. Clearing the field makes any
        // later null check see no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
