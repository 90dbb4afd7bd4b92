/*
 * Checks the local asset server that MainActivity runs on port 8080: pages and pictures are served
 * with a content type chosen by file extension, unknown types fall back to
 * application/octet-stream, a missing file gets a 404 with a short text body, and once the screen
 * is destroyed, requests fail to connect. get is package-visible and MainActivityTest reuses it.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.pribezo.words.world.Activity.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LocalAssetServerTest extends AppTest {

    /**
     * Opens a connection without sending anything; the request goes out when the response code,
     * type or a stream is first read.
     */
    static HttpURLConnection get(String path) throws IOException {
        return (HttpURLConnection) new URL("http://localhost:8080" + path).openConnection();
    }

    private static String body(InputStream in) throws IOException {
        // Reads the whole stream and decodes it as UTF-8.
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void homeScreenServesAssetsByTypeAndStopsWithTheScreen() throws Exception {
        // Built directly rather than through startController, so the test destroys it itself and
        // AppTest's cleanup never sees it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        try {
            HttpURLConnection page = get("/offline_games/wordle/index.html");
            assertEquals(200, page.getResponseCode());
            assertEquals("text/html", page.getContentType());
            assertTrue(body(page.getInputStream()).contains("Wordle"));
            assertEquals("image/png", get("/imgs/wordle.png").getContentType());
            assertEquals("image/jpeg", get("/imgs/fruitveg.jpg").getContentType());
            // A .txt file has no type of its own here, so it falls back to octet-stream.
            assertEquals("application/octet-stream", get("/privacypolicy.txt").getContentType());

            HttpURLConnection missing = get("/offline_games/none.html");
            assertEquals(404, missing.getResponseCode());
            // HttpURLConnection throws from getInputStream on a 4xx code, so the 404 body is read
            // from the error stream.
            assertEquals("File not found", body(missing.getErrorStream()));
            // "/" is served as /index.html, which the assets do not hold.
            assertEquals(404, get("/").getResponseCode());
        } finally {
            // In finally, so the server stops even when an assertion above fails.
            home.pause().stop().destroy();
        }
        try {
            get("/offline_games/wordle/index.html").getResponseCode();
            // Reaching this line means the request got an answer; after destroy, a refused
            // connection throws IOException and is caught as expected.
            fail("the server still answers after the home screen is destroyed");
        } catch (IOException expected) {
        }
    }
}
