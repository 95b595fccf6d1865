/*
 * Shows an about screen built by the AboutPage library as the activity's whole content. The screen
 * has a short description, a group with a rating link, and a group of web links to other apps and
 * one video.
 */
package com.fennoria.learnproverbs.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

import mehdi.sakout.aboutpage.AboutPage;

public class ShareActivity extends AppCompatActivity {
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In this builder chain each addGroup heading is followed by the addWebsite entries that
        // appear under it, in call order. create() returns the finished View.
        View aboutPage = new AboutPage(this)
                .setDescription("Proverbs in English and Portuguese with pronunciations, meanings examples and quizzes.")
                .addGroup("Rate us")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.learnproverbs", "Rate this App")
                .addGroup("More apps by Example Apps ")
                    .addWebsite("https://www.youtube.com/watch?v=gC_L9qAHVJ8", "aprenda g\u00edrias divertidas")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.ogapp213", "Budget Control")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.listadetarefas", "Handy easy notepad")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.hstcdts&hl=en", "Datas Hist\u00f3ricas")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.aimandscore", "Aim & Score")
                    .addWebsite("https://play.google.com/store/apps/details?id=com.fennoria.hitcans", "Hit Cans")
                .create();

        // No layout resource is used; the generated view fills the activity.
        setContentView(aboutPage);
    }
}
