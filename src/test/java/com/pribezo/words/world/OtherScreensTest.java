/*
 * Robolectric checks of two small screens: the offline ad popup, whose five-second countdown must
 * end before its close button shows and finishes the popup, and the privacy policy screen, which
 * must show its bundled asset text unchanged and finish on close.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribezo.words.world.Activity.OfflineAdPopup;
import com.pribezo.words.world.Activity.PrivacyPolicy_Activity;

import java.io.InputStream;

import org.junit.Test;

public class OtherScreensTest extends AppTest {

    @Test
    public void offlineAdPopupCountsFiveSecondsDownThenItsCloseButtonCloses() throws Exception {
        OfflineAdPopup popup = start(OfflineAdPopup.class, new Intent());
        assertNotNull(((ImageView) popup.findViewById(R.id.image_view)).getDrawable());
        TextView timer = popup.findViewById(R.id.timer_text);
        View close = popup.findViewById(R.id.close_button);
        assertEquals("5", timer.getText().toString());
        assertEquals(View.GONE, close.getVisibility());
        // The timer starts at 5; 3200 ms of real time is three whole seconds, so 5 - 3 = 2 is
        // expected, and the next 2300 ms brings the total to 5500 ms, past the fifth second.
        Thread.sleep(3200);
        idle();
        assertEquals("2", timer.getText().toString());
        Thread.sleep(2300);
        idle();
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
        // Checked false first so that the true below can only come from the click.
        assertFalse(popup.isFinishing());
        close.performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheBundledTextAndCloses() throws Exception {
        PrivacyPolicy_Activity policy = start(PrivacyPolicy_Activity.class, new Intent());
        String text;
        try (InputStream in = policy.getAssets().open("privacypolicy.txt")) {
            text = new String(in.readAllBytes());
        }
        assertEquals(text, ((TextView) policy.findViewById(R.id.policyText)).getText().toString());
        policy.findViewById(R.id.closeButton).performClick();
        assertTrue(policy.isFinishing());
    }
}
