// Stand-in for Play services measurement's analytics client (not served by any registry): keeps
// events, user properties, conditional user properties and the current screen in memory.
package s4;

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

public class r0_2 {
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

    private r0_2(Context context, String originAppId) {
        this.context = context;
        this.originAppId = originAppId;
    }

    public static r0_2 s(Context context, String tag, String expectedOrigin, String originAppId, Bundle params) {
        return new r0_2(context, originAppId);
    }

    public EventLogger p() {
        return new EventLogger(this);
    }

    // Ends the session; the next event starts a new one.
    public synchronized void E(String sessionId) {
        this.sessionId = null;
    }

    public synchronized void F(String name, String origin, Bundle params) {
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
    public synchronized void G(String key) {
        userProperties.values().forEach(section -> section.remove(key));
    }

    public synchronized long n() {
        return lastEventTime;
    }

    public String u() {
        return appInstanceId;
    }

    public String v() {
        return !TextUtils.isEmpty(originAppId) ? originAppId : GoogleAppIdHelper.getGoogleAppId(context, null, null);
    }

    // Copies of the conditional user properties of origin (any when null) whose name starts with prefix.
    public synchronized List<Bundle> z(String origin, String prefix) {
        return conditionalProperties.stream()
                .filter(b -> (origin == null || origin.equals(b.getString("origin")))
                        && (prefix == null || String.valueOf(b.getString("name")).startsWith(prefix)))
                .map(Bundle::new)
                .collect(Collectors.toList());
    }

    public synchronized String w() {
        return screenName;
    }

    public synchronized String x() {
        return screenClass;
    }

    public String y() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public int m(String section) {
        return 25;
    }

    // A copy of the user properties of section (all are public here).
    public synchronized Map<String, Object> A(String section, String origin, boolean onlyPublic) {
        return new HashMap<>(userProperties.getOrDefault(section, new HashMap<>()));
    }

    // Stores a conditional user property: a copy of data with its origin and name.
    public synchronized void H(String origin, String name, Bundle data) {
        Bundle property = data == null ? new Bundle() : new Bundle(data);
        property.putString("origin", origin);
        property.putString("name", name);
        conditionalProperties.add(property);
    }

    // Records bundle as an event; returns a copy of it when wantResult, else null.
    public Bundle o(Bundle bundle, boolean wantResult) {
        F(null, null, bundle);
        return wantResult && bundle != null ? new Bundle(bundle) : null;
    }

    public void b(Bundle savedState) {
        F("activity_created", null, savedState);
    }

    public void c(Bundle savedState) {
        F("activity_started", null, savedState);
    }

    public synchronized void d(Activity activity, String name, String className) {
        screenName = name;
        screenClass = className;
    }

    public synchronized void e(String section, String key, Object value, boolean isPublic) {
        userProperties.computeIfAbsent(section, s -> new HashMap<>()).put(key, value);
    }
}
