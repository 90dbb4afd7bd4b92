// Stand-in for Play services measurement's analytics client (not served by any registry): keeps
// events, user properties, conditional user properties and the current screen in memory.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import analytics.EventLogger;
import resources.names.GoogleAppIdHelper;

public class AnalyticsClient {
    private final Context context;
    private final String originAppId;
    private final String appInstanceId = UUID.randomUUID().toString();
    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    private final List<Bundle> conditionalProperties = new ArrayList<>();
    private String sessionId;
    private long lastEventTime;
    private String screenName;
    private String screenClass;

    private AnalyticsClient(Context context, String originAppId) {
        this.context = context;
        this.originAppId = originAppId;
    }

    public static AnalyticsClient create(Context context, String tag, String expectedOrigin, String originAppId, Bundle params) {
        return new AnalyticsClient(context, originAppId);
    }

    public EventLogger getEventLogger() {
        return new EventLogger(this);
    }

    // Ends the session; the next event starts a new one.
    public synchronized void endSession(String sessionId) {
        this.sessionId = null;
    }

    public synchronized void logEvent(String name, String origin, Bundle params) {
        sessionId = sessionId != null ? sessionId : UUID.randomUUID().toString();
        lastEventTime = System.currentTimeMillis();
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putString("origin", origin);
        event.putBundle("params", params == null ? null : new Bundle(params));
        event.putString("session_id", sessionId);
        event.putLong("timestamp", lastEventTime);
        events.add(event);
    }

    // Clears the user property named key in every section.
    public synchronized void clearUserProperty(String key) {
        userProperties.values().forEach(section -> section.remove(key));
    }

    public synchronized long getLastEventTime() {
        return lastEventTime;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public String getGmpAppId() {
        return !TextUtils.isEmpty(originAppId) ? originAppId : GoogleAppIdHelper.getGoogleAppId(context, null, null);
    }

    // Copies of the conditional user properties of origin (any when null) whose name starts with prefix.
    public synchronized List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        return conditionalProperties.stream()
                .filter(b -> (origin == null || origin.equals(b.getString("origin")))
                        && (prefix == null || String.valueOf(b.getString("name")).startsWith(prefix)))
                .map(Bundle::new)
                .collect(Collectors.toList());
    }

    public synchronized String getCurrentScreenName() {
        return screenName;
    }

    public synchronized String getCurrentScreenClass() {
        return screenClass;
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int getMaxUserProperties(String section) {
        return 25;
    }

    // A copy of the user properties of section (all are public here).
    public synchronized Map<String, Object> getUserProperties(String section, String origin, boolean onlyPublic) {
        return new HashMap<>(userProperties.getOrDefault(section, new HashMap<>()));
    }

    // Stores a conditional user property: a copy of data with its origin and name.
    public synchronized void setConditionalUserProperty(String origin, String name, Bundle data) {
        Bundle property = data == null ? new Bundle() : new Bundle(data);
        property.putString("origin", origin);
        property.putString("name", name);
        conditionalProperties.add(property);
    }

    // Records bundle as an event; returns a copy of it when wantResult, else null.
    public Bundle sendBundle(Bundle bundle, boolean wantResult) {
        logEvent(null, null, bundle);
        return wantResult && bundle != null ? new Bundle(bundle) : null;
    }

    public void onActivityCreated(Bundle savedState) {
        logEvent("activity_created", null, savedState);
    }

    public void onActivityStarted(Bundle savedState) {
        logEvent("activity_started", null, savedState);
    }

    public synchronized void setCurrentScreen(Activity activity, String name, String className) {
        screenName = name;
        screenClass = className;
    }

    public synchronized void setUserProperty(String section, String key, Object value, boolean isPublic) {
        userProperties.computeIfAbsent(section, s -> new HashMap<>()).put(key, value);
    }
}
