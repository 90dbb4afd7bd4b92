/*
 * Shows a progress bar for about two seconds, then opens MainActivity and finishes. Meanwhile it
 * registers with ConsentManager for consent updates. Whenever ads may be requested, either at once
 * in onCreate or later from a consent update, it initializes MobileAds and asks the application
 * object to show an ad if one is available. The navigationStarted flag lets that ad step run at
 * most once per splash instance.
 */
package com.pribezo.words.world.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import ads.ConsentManager;
import app.ui.binding.SplashBinding;

import com.google.android.gms.ads.MobileAds;
import com.pribezo.words.world.MainClasses.MyApplication2;
import com.pribezo.words.world.R;

import consent.ConsentResult;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;
    /**
     * Built while the activity is constructed on the main thread, so runnables posted from the
     * worker thread run on the main thread.
     */
    private Handler handler = new Handler();

    private ConsentManager consentManager;

    private Activity activity;
    /**
     * Guards initAdsAndLoad against running twice when both the onCreate check and a consent
     * update allow ads.
     */
    private final AtomicBoolean navigationStarted = new AtomicBoolean(false);

    private SplashBinding binding;

    public void goToMain() {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }
    private void initAdsAndLoad() {
        // getAndSet returns the old value. Example: the first call sees false, sets true and
        // continues; a later call sees true and returns at once.
        if (navigationStarted.getAndSet(true)) return;
        MobileAds.initialize(this);
        MyApplication2 application = (MyApplication2) getApplication();
        application.showAdIfAvailable(this);
    }

    private void onConsentUpdated(ConsentResult consentResult) {
        // The ConsentResult itself is not read; only the manager's current canRequestAds answer
        // decides.
        if (consentManager.canRequestAds()) {
            initAdsAndLoad();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        activity = this;

        final SharedPreferences sharedpreferences = getSharedPreferences("activity", Context.MODE_PRIVATE);
        boolean isDark = sharedpreferences.getBoolean("isdarkenable", false);

        progressBar = findViewById(R.id.progressBarSplashId);
        progressBar.setVisibility(View.VISIBLE);

        consentManager = ConsentManager.getInstance(getApplicationContext());
        consentManager.addListener(SplashActivity.this, this::onConsentUpdated);

        if (consentManager.canRequestAds()) {
            initAdsAndLoad();
        }

        // Counts 100 steps of 20 ms, about 2 s, then posts goToMain to the main thread, which runs
        // it only if this splash was neither left with Back nor destroyed by a rotation (the new
        // splash counts again). It does not wait for consent or ad state.
        new Thread(new Runnable() {
            public void run() {
                while (progress < 100) {
                    progress += 1;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progress);
                        }
                    });
                    try {
                        // Sleep for 20 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                handler.post(new Runnable() {
                    public void run() {
                        if (!isFinishing() && !isDestroyed()) goToMain();
                    }
                });
            }
        }).start();
    }
    /**
     * Shared counter of the timer thread, from 0 to 100. Each posted runnable shows the value
     * current when it runs, not the value at the time of posting.
     */
    private int progress = 0;
}
