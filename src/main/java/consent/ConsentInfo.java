package consent;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import r4.l1_2;
import consent.g_2;

public class ConsentInfo {
    private final boolean consentRequired;
    private final int count;

    ConsentInfo(boolean bool, Builder builder, g_2 consentHelper2) {
        consentRequired = bool;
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

        private final List testDeviceIds = new ArrayList<>();
        private int count = 0;
        private boolean debug;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }


        static int getCount(Builder builder) {
            return builder.count;
        }

        public Builder addTestDevice(String deviceId) {
            testDeviceIds.add(deviceId);
            return this;
        }

        public ConsentInfo build() {
            boolean consentRequired;
            Context context = this.context;
            Collection collection = testDeviceIds;

            if (l1_2.b()) {
                consentRequired = true;
            } else if (!collection.contains(l1_2.a(context)) && !debug) {
                consentRequired = false;
            } else {
                consentRequired = true;
            }
            return new ConsentInfo(consentRequired, this, null);
        }
    }
}
