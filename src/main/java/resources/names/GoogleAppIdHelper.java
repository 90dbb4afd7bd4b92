/*
 * Looks up the "google_app_id" string resource. It searches the given package or, when that is
 * null or empty, the package ResourcePackageHelper resolves, and returns null if the resource is
 * absent.
 */
package resources.names;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

public abstract class GoogleAppIdHelper {
    public static String getGoogleAppId(Context context, String str, String resourcePackageName) {
        Preconditions.checkNotNull(context);
        String packageName = TextUtils.isEmpty(resourcePackageName) ? ResourcePackageHelper.getResourcePackageName(context) : resourcePackageName;
        return ResourcePackageHelper.getStringByName("google_app_id", context.getResources(), packageName);
    }
}
