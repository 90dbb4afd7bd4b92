package auth.signin.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import c4.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class SignInCache {
    private static final Lock instanceLock = new ReentrantLock();
    private static SignInCache instance;
    private final SharedPreferences prefs;
    private final Lock lock = new ReentrantLock();

    SignInCache(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    private static final String buildKey(String str, String str2) {
        int length = String.valueOf(str2).length();
        StringBuilder stringBuilder = new StringBuilder(length + 1 + str.length());
        stringBuilder.append(str);
        stringBuilder.append(":");
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static SignInCache getInstance(Context context) {
        g_2.k(context);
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

        String readString = readString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(readString)) {
            String readString2 = readString(buildKey("googleSignInAccount", readString));
            if (readString2 != null) {
                try {
                    googleSignInAccount = GoogleSignInAccount.V0(readString2);
                } catch (JSONException e) {
                }
            }
        }
        return googleSignInAccount;
    }

    protected final String readString(String str) {
        this.lock.lock();
        try {
            return this.prefs.getString(str, null);
        } finally {
            this.lock.unlock();
        }

    }
}
