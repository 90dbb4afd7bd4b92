package analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;

import s4.r0_2;

public class EventLogger {
    private final r0_2 delegate;

    public static EventLogger create(Context context, String tag, String expectedOrigin, String originAppId, Bundle extr_params) {
        r0_2 vn = r0_2.s(context, tag, expectedOrigin, originAppId, extr_params);
        return vn.p();
    }

    public EventLogger(r0_2 analytics) {
        delegate = analytics;
    }

    public void endSession(String session_id) {
        delegate.E(session_id);
    }

    public void logEvent(String eventName, String eventOrigin, Bundle Params) {
        delegate.F(eventName, eventOrigin, Params);
    }

    public void clearSetting(String key) {
        delegate.G(key);
    }

    public long getLastEventTime() {
        return delegate.n();
    }

    public String getAppInstanceId() {
        return delegate.u();
    }

    public String getGmpAppId() {
        return delegate.v();
    }

    public List getConditionalUserProperties(String origin, String prefix) {
        return delegate.z(origin, prefix);
    }

    public String getCurrentScreenName() {
        return delegate.w();
    }

    public String getCurrentScreenClass() {
        return delegate.x();
    }

    public String getAppVersion() {
        return delegate.y();
    }

    public int getMaxUserProperties(String section) {
        return delegate.m(section);
    }

    public Map getUserProperties(String nameSpace, String id, boolean onlyPublic) {
        return delegate.A(nameSpace, id, onlyPublic);
    }

    public void setConditionalUserProperty(String title, String description, Bundle data) {
        delegate.H(title, description, data);
    }

    public void sendBundle(Bundle context) {
        delegate.o(context, false);
    }

    public Bundle sendBundleForResult(Bundle context) {
        return delegate.o(context, true);
    }

    public void onActivityCreated(Bundle storage) {
        delegate.b(storage);
    }

    public void onActivityStarted(Bundle storage) {
        delegate.c(storage);
    }

    public void setCurrentScreen(Activity activity, String name, String title) {
        delegate.d(activity, name, title);
    }

    public void setUserProperty(String section, String key, Object value) {
        delegate.e(section, key, value, true);
    }
}
