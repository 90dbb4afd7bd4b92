package resources.names;

import android.content.Context;
import android.text.TextUtils;

import c4.g_2;

public abstract class GoogleAppIdHelper {
    public static String getGoogleAppId(Context appId, String str, String str2) {
        g_2.k(appId);
        String packageName = TextUtils.isEmpty(str2) ? ResourcePackageHelper.getResourcePackageName2(appId) : str2;
        return ResourcePackageHelper.getStringByName("google_app_id", appId.getResources(), packageName);
    }
}
