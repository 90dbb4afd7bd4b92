/*
 * Resolves a resource package name and reads string resources by name, without compile-time ids.
 */
package resources.names;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.common.R;

public abstract class ResourcePackageHelper {
    /**
     * Uses the package that owns a known Play Services string and falls back to the app's own
     * package name when that resource cannot be resolved.
     */
    public static String getResourcePackageName(Context ctx) {

        try {
            return ctx.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException ignored) {

        }
        return ctx.getPackageName();

    }

    public static final String getStringByName(String stringKey, Resources resources, String packageName) {
        // getIdentifier returns 0 for an unknown name, so a missing resource yields null instead
        // of an exception.
        int resId = resources.getIdentifier(stringKey, "string", packageName);
        if (resId == 0) {
            return null;
        } else {
            try {
                return resources.getString(resId);
            } catch (Resources.NotFoundException ignored) {
                return null;
            }
        }
    }
}
