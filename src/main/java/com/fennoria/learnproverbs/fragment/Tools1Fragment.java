/*
 * Plays one of four short raw sound clips when the matching image button in the fragment_tools1
 * layout is tapped, under a banner ad. onCreateView inflates the layout, adds and loads a smart
 * banner in the layout_admob container, and makes this fragment the listener of the four buttons.
 * onClick maps the tapped id to a raw resource, stores a new MediaPlayer in the shared mediaPlayer
 * field and lets tocarSom start it. onDestroy releases the player the field still holds.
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

public class Tools1Fragment extends Fragment implements View.OnClickListener {
    //Banner
    private AdView adView;
    /**
     * Player for the most recent tap, shared by onClick, tocarSom and onDestroy. It is null before
     * any tap or after a failed MediaPlayer.create.
     */
    private MediaPlayer mediaPlayer;
    private ImageButton buttonC1;
    private ImageButton buttonC2;
    private ImageButton buttonC3;
    private ImageButton buttonC4;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout must contain layout_admob and buttonC1 to buttonC4, or the lookups return
        // null and the calls below throw NullPointerException.
        View view = inflater.inflate(
                R.layout.fragment_tools1, container, false);
        //Banner
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // SMART_BANNER sizes the banner to the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_admob);
        linearLayout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        buttonC1 = (ImageButton) view.findViewById(R.id.buttonC1);
        buttonC2 = (ImageButton) view.findViewById(R.id.buttonC2);
        buttonC3 = (ImageButton) view.findViewById(R.id.buttonC3);
        buttonC4 = (ImageButton) view.findViewById(R.id.buttonC4);
        buttonC1.setOnClickListener(this);
        buttonC2.setOnClickListener(this);
        buttonC3.setOnClickListener(this);
        buttonC4.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // A click from any view other than the four buttons matches no case and plays nothing.
        switch (view.getId()){
            case R.id.buttonC1:
                // Button Cn plays raw clip cn, for example buttonC4 plays R.raw.c4. create returns
                // null if the clip cannot be prepared.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.c1);
                tocarSom();
                break;
            case R.id.buttonC2:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.c2);
                tocarSom();
                break;
            case R.id.buttonC3:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.c3);
                tocarSom();
                break;
            case R.id.buttonC4:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.c4);
                tocarSom();
                break;
        }
    }

    /**
     * Starts the player in mediaPlayer and releases it when the clip finishes. It does nothing
     * when the field is null.
     */
    public void tocarSom() {
        if (mediaPlayer != null) {
            mediaPlayer.start();

            // The callback releases the finished player it receives.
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
        // Frees the player still held when the fragment is destroyed and clears the field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

}
