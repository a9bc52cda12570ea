// Stand-in for the AppLovin SDK's entry point: initialization succeeds unless a test says it fails.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    /** Set by a test: initialization fails. */
    public static boolean initFails;

    private boolean initialized;

    public static AppLovinSdk getInstance(Context context) {
        return new AppLovinSdk();
    }

    public void initializeSdk() {
        initialized = !initFails;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
