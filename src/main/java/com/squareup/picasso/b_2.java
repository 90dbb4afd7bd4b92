package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

/**
 * Handles requests whose uri has the file scheme and starts with the android_asset segment.
 */
class b_2 extends RequestHandler {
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
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        // The emptiness check guards get(0) on uris with no path.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request request, int policy) throws IOException {
        // The asset manager is fetched at most once, under lock b.
        if (c == null) {
            synchronized (b) {
                if (c == null) {
                    c = a.getAssets();
                }
            }
        }
        okio.Source source = okio.Okio.source(c.open(j(request)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }

    static String j(Request request) {
        return request.uri.toString().substring(d);
    }
}
