/*
 * Reads the cached sign-in account from a private SharedPreferences file through one process-wide
 * instance. getSignInAccount first reads the default account id, then reads the JSON stored under
 * "googleSignInAccount:<id>" and parses it. Every read goes through readString, which holds the
 * instance's lock.
 */
package auth.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInCache {
    private static final Lock instanceLock = new ReentrantLock();
    private static SignInCache instance;
    private final SharedPreferences prefs;
    private final Lock lock = new ReentrantLock();

    SignInCache(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    private static final String buildKey(String prefix, String accountId) {
        return prefix + ":" + accountId;
    }

    /**
     * Creates the single instance on first use, under a static lock so concurrent first calls
     * build only one. It stores the application context, so an Activity passed in is not retained.
     * Later calls return the same instance, even when given a different context.
     */
    public static SignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInCache(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInAccount getSignInAccount() {
        GoogleSignInAccount googleSignInAccount = null;

        // A missing or empty default id means no account; with id "abc", the next read uses the
        // key "googleSignInAccount:abc". Malformed JSON also yields null, because the parse
        // exception is swallowed.
        String accountId = readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(accountId)) {
            String accountJson = readString(buildKey("googleSignInAccount", accountId));
            if (accountJson != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.fromJson(accountJson);
                } catch (JSONException e) {
                }
            }
        }
        return googleSignInAccount;
    }

    protected final String readString(String key) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            return this.prefs.getString(key, null);
        } finally {
            this.lock.unlock();
        }

    }
}
