package resources.names;

import android.content.Context;
import android.content.res.Resources;

import y3.f_2;

public abstract class ResourcePackageHelper {
    public static String getResourcePackageName2(Context ctx) {

        try {
            return ctx.getResources().getResourcePackageName(f_2.a);
        } catch (Resources.NotFoundException ignored) {

        }
        return ctx.getPackageName();

    }

    public static final String getStringByName(String stringKey, Resources resources, String packageName) {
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
