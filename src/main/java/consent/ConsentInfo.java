/*
 * Decides whether this device requires consent and holds that flag together with a count.
 * Builder.build works out the flag from the emulator state, the registered test device ids and the
 * debug field, then constructs the immutable ConsentInfo.
 */
package consent;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class ConsentInfo {
    private final boolean consentRequired;
    private final int count;

    ConsentInfo(boolean consentRequired, Builder builder, g_2 consentHelper2) {
        this.consentRequired = consentRequired;
        count = Builder.getCount(builder);
    }

    public int getCount() {
        return count;
    }

    public boolean isConsentRequired() {
        return consentRequired;
    }

    public static class Builder {
        private final Context context;

        private final List<String> testDeviceIds = new ArrayList<>();
        private int count = 0;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }


        /**
         * Static accessor that lets the ConsentInfo constructor read the builder's private count.
         */
        static int getCount(Builder builder) {
            return builder.count;
        }

        public Builder addTestDevice(String deviceId) {
            testDeviceIds.add(deviceId);
            return this;
        }

        /**
         * Emulators always require consent. On a real device, consent is required only when its
         * hashed id was added through addTestDevice or debug is set; for example, with no test ids
         * and debug false the result is false.
         */
        public ConsentInfo build() {
            boolean consentRequired;

            if (DeviceInfo.isEmulator()) {
                consentRequired = true;
            } else if (!testDeviceIds.contains(DeviceInfo.getHashedDeviceId(context)) && !debug) {
                consentRequired = false;
            } else {
                consentRequired = true;
            }
            return new ConsentInfo(consentRequired, this, null);
        }
    }
}
