/*
 * Shows a fixed drawable as a full-screen ad that cannot be dismissed with its own button for five
 * seconds. A background thread sleeps one second at a time, decrements secondsLeft and posts each
 * timer update to the UI thread. Once the count reaches zero it posts showCloseButton, which swaps
 * the timer text for the close button; clicking that button finishes the activity.
 */
package com.pribezo.words.world.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pribezo.words.world.R;

public class OfflineAdPopup extends AppCompatActivity {

    private ImageView adImage,  closeButton;
    private TextView timerText;
    private final int countdownStart = 5;
    /**
     * Written by the countdown thread and read by the UI-thread updates it posts.
     */
    private int secondsLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_offline_ad_popup);

        // Find views by their IDs
        adImage = findViewById(R.id.image_view);
        timerText = findViewById(R.id.timer_text);
        closeButton = findViewById(R.id.close_button);

        // Show the ad image
        showAdImage(R.drawable.games_mobile_image);

        // Start countdown
        secondsLeft = countdownStart;
        updateTimer();
        startCountdown();

        closeButton.setOnClickListener(v -> closeAd(v));

        // Draw a white status bar
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.color_white));
    }

    private void showAdImage(int imageResId) {
        adImage.setImageResource(imageResId);
        adImage.setVisibility(View.VISIBLE);
    }

    private void updateTimer() {
        // The zero tick is not shown, so the text reads 5, 4, 3, 2, 1 and stays at 1 until
        // showCloseButton hides it.
        if (secondsLeft > 0) {
            timerText.setText(String.valueOf(secondsLeft));
        }
    }

    private void startCountdown() {
        new Thread(() -> runCountdown()).start();
    }

    private void runCountdown() {
        // With a start of 5, the loop runs five times, about 5 s. An interrupt during the sleep is
        // only logged, and that pass ends without decrementing.
        while (secondsLeft > 0) {
            try {
                Thread.sleep(1000);
                secondsLeft--;
                runOnUiThread(() -> updateTimer());
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // After countdown completes, show the close button
        runOnUiThread(() -> showCloseButton());
    }

    private void showCloseButton() {
        timerText.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
    }

    private void closeAd(View view) {
        finish();
    }
}
