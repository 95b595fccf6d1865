/*
 * Inflates the fragment_home layout and returns it unchanged as the fragment's view. Unlike its
 * sibling fragments, it adds no banner and registers no listeners.
 */
package com.fennoria.learnproverbs.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fennoria.learnproverbs.R;
import com.google.android.gms.ads.AdView;

public class HomeFragment extends Fragment {
    private AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_home, container, false);

        return v;
    }
}
