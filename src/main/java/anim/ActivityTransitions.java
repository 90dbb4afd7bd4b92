package anim;

import android.app.Activity;

/** The screen transitions: enter when a screen opens forward, exit when going back. */
public abstract class ActivityTransitions {

    public static void enter(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void exit(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
