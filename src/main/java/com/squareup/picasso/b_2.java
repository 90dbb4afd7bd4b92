package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

/**
 * Handles requests whose uri has the file scheme and starts with the android_asset segment.
 */
class b_2 extends v_2 {
    // Length of the "file:///android_asset/" prefix
    private static final int d;
    private AssetManager c;
    private final Object b = new Object();
    private final Context a;

    static {
        d = 22;
    }

    b_2(Context context) {
        this.a = context;
    }

    @Override
    public boolean c(t_2 request) {
        Uri uri = request.d;
        // The emptiness check guards get(0) on uris with no path.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public v_2.a_2 f(t_2 request, int policy) throws IOException {
        // The asset manager is fetched at most once, under lock b.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }
        n8.u_2 source = n8.l_2.k(c.open(j(request)));
        return new v_2.a_2(source, q_2.e_2.DISK);
    }

    static String j(t_2 request) {
        return request.d.toString().substring(d);
    }
}
