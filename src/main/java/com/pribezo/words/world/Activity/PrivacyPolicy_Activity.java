/*
 * Displays the text of the asset file privacypolicy.txt with a close button and a white status
 * bar. The close button calls onBackPressed, so leaving by button or by Back both finish the
 * screen and then play the exit transition that matches the enter transition used when the screen
 * was opened.
 */
package com.pribezo.words.world.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import anim.ActivityTransitions;
import app.ui.binding.PrivacyPolicyBinding;

import com.pribezo.words.world.R;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyPolicy_Activity extends AppCompatActivity {
    Activity activity;

    PrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());


        activity = this;
        binding.closeButton.setOnClickListener(view -> onCloseClick(view));
        String privacyPolicyText = readAssetText("privacypolicy.txt");

        binding.policyText.setText(privacyPolicyText);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(getResources().getColor(R.color.color_white));
    }

    /**
     * Sizes a buffer from available() and fills it with a single read, then decodes the bytes with
     * the platform default charset. On IOException, for example a missing file, it returns an
     * empty string, and the screen shows no text.
     */
    public String readAssetText(String fileName) {
        String text = "";
        try {
            InputStream is = getAssets().open(fileName); // File is in the assets folder
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer); // Convert the buffer to a string
        } catch (IOException e) {
            // A missing or unreadable file leaves the text empty
        }
        return text;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the exit transition is applied after that so it
        // overrides the default close animation.
        super.onBackPressed();
        ActivityTransitions.exit(activity);
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }
}
