/*
 * Picasso request handler that serves images from the app's assets. It accepts file URIs whose
 * first path segment is android_asset, cuts a fixed prefix off the URI to get the asset path, and
 * returns an okio stream over the opened asset, marked as loaded from disk.
 */
package com.squareup.picasso;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

class b_2 extends RequestHandler {
    // Length of the "file:///android_asset/" prefix
    private static final int ASSET_PREFIX_LENGTH = 22;
    /**
     * Fetched on the first load and reused by all later loads.
     */
    private AssetManager assetManager;
    private final Object lock = new Object();
    private final Context context;

    b_2(Context context) {
        this.context = context;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        Uri uri = request.uri;
        // The isEmpty check keeps get(0) from failing on a URI with no path segments.
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public RequestHandler.Result load(Request request, int policy) throws IOException {
        // The asset manager is fetched at most once, under lock.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        okio.Source source = okio.Okio.source(assetManager.open(getFilePath(request)));
        return new RequestHandler.Result(source, Picasso.LoadedFrom.DISK);
    }

    static String getFilePath(Request request) {
        return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
    }
}
