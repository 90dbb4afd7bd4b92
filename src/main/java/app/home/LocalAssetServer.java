/*
 * Serves files from the app's assets over HTTP on port 8080 using NanoHTTPD. Each request path is
 * turned into an asset path, given a content type chosen by file extension, and returned as a
 * whole stream. A missing asset gets a plain-text 404.
 */
package app.home;

import android.content.Context;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class LocalAssetServer extends NanoHTTPD {
    private final Context context;
    private final Map<String, String> mimeTypes;

    public LocalAssetServer(Context context) {
        super(8080); // Listen on port 8080
        this.context = context;

        // Define common MIME types
        mimeTypes = new HashMap<>();
        mimeTypes.put("html", "text/html");
        mimeTypes.put("css", "text/css");
        mimeTypes.put("js", "application/javascript");
        mimeTypes.put("png", "image/png");
        mimeTypes.put("jpg", "image/jpeg");
        mimeTypes.put("gif", "image/gif");
        mimeTypes.put("svg", "image/svg+xml");
    }

    /**
     * Takes the text after the last dot only when that dot is not the first character. For
     * example, "lib/app.min.js" gives "js", while ".hidden" and "README" give "".
     */
    private String getExtension(String fileName) {
        String extension = "";

        int i = fileName.lastIndexOf('.');
        if (i > 0) {
            extension = fileName.substring(i + 1);
        }
        return extension;
    }

    /**
     * The lookup is case-sensitive, so "logo.PNG" falls back to application/octet-stream.
     */
    private String getMimeType(String fileName) {
        String extension = getExtension(fileName);
        return mimeTypes.getOrDefault(extension, "application/octet-stream");
    }

    @Override
    public Response serve(IHTTPSession session) {
        // "/" becomes "index.html", and "/offline_games/wordle/index.html" becomes
        // "offline_games/wordle/index.html", because AssetManager paths take no leading slash.
        String uri = session.getUri();
        if (uri.equals("/")) {
            uri = "/index.html"; // Default file
        }
        if (uri.startsWith("/")) uri = uri.substring(1);

        try {
            String mimeType = getMimeType(uri);
            InputStream assetStream = context.getAssets().open(uri);
            return newFixedLengthResponse(
                    Response.Status.OK, mimeType, assetStream, assetStream.available());
        } catch (IOException e) {
            e.printStackTrace();
            return newFixedLengthResponse(Response.Status.NOT_FOUND, "text/plain", "File not found");
        }
    }

    public void stopServer() {
        stop();
    }
}
