// Stand-in for Play services basement's resource ids (not served by any registry): the string id
// used to find the app's resource package is one the app ships.
package com.google.android.gms.common;

public final class R {

    public static final class string {
        public static final int common_google_play_services_unknown_issue = com.pribezo.words.world.R.string.app_name;
    }
}
