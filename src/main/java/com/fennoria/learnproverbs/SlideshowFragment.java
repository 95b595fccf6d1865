/*
 * Shows a page with a banner ad and four image buttons, each of which plays its own raw sound
 * clip. onCreateView builds the ad and registers this fragment as the click listener of all four
 * buttons. onClick creates a player for the tapped button's clip and stores it in the shared
 * mediaPlayer field. tocarSom then plays whatever that field holds, and onDestroy releases the
 * player if the field is still set.
 */
package com.fennoria.learnproverbs;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SlideshowFragment extends Fragment implements View.OnClickListener {
    /**
     * Holds the player created by the latest tap; each tap assigns a new one.
     */
    private MediaPlayer mediaPlayer;
    private AdView adView;

    private ImageButton buttonA5;
    private ImageButton buttonA6;
    private ImageButton buttonA7;
    private ImageButton buttonA8;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_slideshow, container, false);

        // The banner is created in code rather than in the layout, then appended to the
        // layout_admob container so it sits inside the inflated page.
        adView = new AdView(getActivity());
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.SMART_BANNER);

        LinearLayout layout = (LinearLayout) v.findViewById(R.id.layout_admob);
        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        buttonA5 = (ImageButton) v.findViewById(R.id.buttonA5);
        buttonA6 = (ImageButton) v.findViewById(R.id.buttonA6);
        buttonA7 = (ImageButton) v.findViewById(R.id.buttonA7);
        buttonA8 = (ImageButton) v.findViewById(R.id.buttonA8);

        buttonA5.setOnClickListener(this);
        buttonA6.setOnClickListener(this);
        buttonA7.setOnClickListener(this);
        buttonA8.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        // Picks the clip by the clicked view's id. Ids other than the four buttons match no case,
        // so nothing plays.
        switch (view.getId()){
            case R.id.buttonA5:
                // MediaPlayer.create returns a prepared player, or null if it fails, and tocarSom
                // checks for that null.
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a5 );
                tocarSom();
                break;
            case R.id.buttonA6:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a6 );
                tocarSom();
                break;
            case R.id.buttonA7:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a7 );
                tocarSom();
                break;
            case R.id.buttonA8:
                mediaPlayer = MediaPlayer.create(getActivity(), R.raw.a8 );
                tocarSom();
                break;
        }
    }

    /**
     * Starts playback at once and frees the player's resources when the clip reaches its end. It
     * does nothing when create returned null.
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

        // Releases the most recent player and clears the field, so a later check sees null.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
