/*
 * Wraps an AnalyticsClient and forwards each call to it, adding nothing but a few fixed flag
 * values. Callers get an instance either from the static factory, which asks a newly created
 * client for its logger, or by passing an existing client to the constructor. After that, each
 * method is one delegation to the same stored client, and the wrapper keeps no state of its own.
 */
package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import com.google.android.gms.internal.measurement.AnalyticsClient;

public class EventLogger {
    private final AnalyticsClient delegate;

    /**
     * Returns whatever logger the new client hands back, so this path does not run this class's
     * constructor.
     */
    public static EventLogger create(Context context, String tag, String expectedOrigin, String originAppId, Bundle params) {
        return AnalyticsClient.create(context, tag, expectedOrigin, originAppId, params).getEventLogger();
    }

    public EventLogger(AnalyticsClient analytics) {
        delegate = analytics;
    }

    public void endSession(String sessionId) {
        delegate.endSession(sessionId);
    }

    public void logEvent(String eventName, String eventOrigin, Bundle params) {
        delegate.logEvent(eventName, eventOrigin, params);
    }

    /**
     * Forwards to the client's clearUserProperty, so despite its name this clears a user property.
     */
    public void clearSetting(String key) {
        delegate.clearUserProperty(key);
    }

    public long getLastEventTime() {
        return delegate.getLastEventTime();
    }

    public String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    public String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    public List getConditionalUserProperties(String origin, String prefix) {
        return delegate.getConditionalUserProperties(origin, prefix);
    }

    public String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    public String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    public String getAppVersion() {
        return delegate.getAppVersion();
    }

    public int getMaxUserProperties(String section) {
        return delegate.getMaxUserProperties(section);
    }

    public Map getUserProperties(String nameSpace, String id, boolean onlyPublic) {
        return delegate.getUserProperties(nameSpace, id, onlyPublic);
    }

    public void setConditionalUserProperty(String origin, String name, Bundle data) {
        delegate.setConditionalUserProperty(origin, name, data);
    }

    /**
     * Passes false as the second argument and discards any reply; sendBundleForResult below makes
     * the same call with true and returns the client's Bundle.
     */
    public void sendBundle(Bundle bundle) {
        delegate.sendBundle(bundle, false);
    }

    public Bundle sendBundleForResult(Bundle bundle) {
        return delegate.sendBundle(bundle, true);
    }

    public void onActivityCreated(Bundle storage) {
        delegate.onActivityCreated(storage);
    }

    public void onActivityStarted(Bundle storage) {
        delegate.onActivityStarted(storage);
    }

    public void setCurrentScreen(Activity activity, String name, String className) {
        delegate.setCurrentScreen(activity, name, className);
    }

    /**
     * Always passes true as the fourth argument to the client; this class has no overload that
     * passes false.
     */
    public void setUserProperty(String section, String key, Object value) {
        delegate.setUserProperty(section, key, value, true);
    }
}
