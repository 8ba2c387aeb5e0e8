// Stand-in for the User Messaging Platform SDK: every device counts as a test device here, so
// the ids are taken and ignored. Geography 0 disabled, 1 EEA, 2 not EEA, 3 US state, 4 other.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    int geography;

    public static class Builder {
        private final ConsentDebugSettings settings = new ConsentDebugSettings();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            settings.geography = geography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return settings;
        }
    }
}
