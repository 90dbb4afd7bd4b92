/*
 * Exercises app-level helpers over Play services pieces that are stubbed here: consent form
 * loading and consent requirement, the cached Google sign-in account read from shared preferences,
 * the event logger's stored events and properties, the Google app id lookup by resource name, and
 * the data binding mapper's dependency list.
 */
package com.pribezo.words.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBinderMapper;

import com.google.android.gms.internal.consent_sdk.DeviceInfo;
import com.google.android.ump.FormError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;

import analytics.EventLogger;
import auth.signin.cache.SignInCache;
import consent.ConsentHelper;
import consent.ConsentInfo;
import resources.names.GoogleAppIdHelper;
import resources.names.ResourcePackageHelper;

public class PublicCallsTest extends AppTest {

    @Test
    public void consentFormIsShownOnlyWhileConsentIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FormError> ends = new ArrayList<>();
        assertFalse(ConsentHelper.getConsentInformation(activity).canRequestAds());
        ConsentHelper.loadConsentForm(activity, ends::add);
        // The end callback waits for main-thread work, because the stub ConsentFormLoader posts
        // its result to the main looper, so nothing is recorded until idle().
        assertTrue("the form loads first", ends.isEmpty());
        idle();
        assertEquals(1, ends.size());
        assertNull(ends.get(0));
        assertTrue(ConsentHelper.getConsentInformation(activity).canRequestAds());
        // No idle() follows this call, so the second entry must be added during the call itself.
        ConsentHelper.loadConsentForm(activity, ends::add);
        assertEquals("with consent given it ends at once", 2, ends.size());
    }

    @Test
    public void consentIsRequiredOnEmulatorsAndListedTestDevicesOnly() {
        // The test device is listed by the id DeviceInfo.getHashedDeviceId computes, upper-case
        // hex MD5 of ANDROID_ID, so it matches the device this runs on.
        ConsentInfo listed = new ConsentInfo.Builder(app()).addTestDevice(DeviceInfo.getHashedDeviceId(app())).build();
        assertTrue(listed.isConsentRequired());
        assertEquals(0, listed.getCount());
        // An unrelated id leaves consent not required, so the default test build is not taken for
        // an emulator.
        assertFalse(new ConsentInfo.Builder(app()).addTestDevice("0123456789ABCDEF").build().isConsentRequired());
        // A fingerprint starting with generic is one of the emulator signs DeviceInfo.isEmulator
        // checks, so no listed device is needed.
        ShadowBuild.setFingerprint("generic/sdk_phone/generic:15/test-keys");
        assertTrue(new ConsentInfo.Builder(app()).build().isConsentRequired());
    }

    @Test
    public void signInCacheAnswersTheStoredDefaultAccountOrNull() {
        // The preferences are written directly: the default account key holds an id, and the
        // account JSON is stored under googleSignInAccount: followed by that id.
        SharedPreferences prefs = app().getSharedPreferences("com.google.android.gms.signin", 0);
        SignInCache cache = SignInCache.getInstance(app());
        assertNull(cache.getSignInAccount());
        prefs.edit().putString("defaultGoogleSignInAccount", "u1")
                .putString("googleSignInAccount:u1", "{\"id\":\"u1\",\"email\":\"player@example.com\"}").commit();
        assertNotNull(cache.getSignInAccount());
        // JSON that GoogleSignInAccount.fromJson cannot parse must give null, not an exception; so
        // must a default id with no stored account.
        prefs.edit().putString("googleSignInAccount:u1", "not json").commit();
        assertNull(cache.getSignInAccount());
        prefs.edit().putString("defaultGoogleSignInAccount", "u2").commit();
        assertNull(cache.getSignInAccount());
    }

    @Test
    public void eventLoggerReadsBackWhatItWrote() {
        EventLogger logger = EventLogger.create(app(), "test", "app", null, new Bundle());
        assertEquals(0, logger.getLastEventTime());
        Bundle params = new Bundle();
        params.putInt("level", 3);
        logger.logEvent("level_up", "app", params);
        assertTrue(logger.getLastEventTime() > 0);
        logger.setUserProperty("app", "favourite_game", "wordle");
        assertEquals("wordle", logger.getUserProperties("app", null, false).get("favourite_game"));
        logger.clearSetting("favourite_game");
        assertNull(logger.getUserProperties("app", null, false).get("favourite_game"));
        logger.setConditionalUserProperty("app", "promo_winter", params);
        // The test expects a match on the start of the name: promo_winter is found for promo but
        // not for other.
        assertEquals(1, logger.getConditionalUserProperties("app", "promo").size());
        assertEquals(0, logger.getConditionalUserProperties("app", "other").size());
        logger.setCurrentScreen(null, "Home", "MainActivity");
        assertEquals("Home", logger.getCurrentScreenName());
        assertEquals("MainActivity", logger.getCurrentScreenClass());
        assertEquals(app().getString(R.string.google_app_id), logger.getGmpAppId());
        assertEquals("1.0", logger.getAppVersion());
    }

    @Test
    public void googleAppIdIsReadByNameFromTheAppsResources() {
        assertEquals(app().getString(R.string.google_app_id), GoogleAppIdHelper.getGoogleAppId(app(), null, null));
        assertNull(ResourcePackageHelper.getStringByName("no_such_string", app().getResources(), app().getPackageName()));
    }

    @Test
    public void dataBinderMapperDependsOnTheBaseAdapters() {
        // The unqualified DataBinderMapperImpl is the one in this package, distinct from the
        // library class named in full below.
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
