package com.dramevo.app.sdkoffers;

/**
 * Target of AdRunnable type 0: loads the applovin screen's ad unless one is loaded.
 */
public class AppLovinLoader {
    public final applovin appLovin;

    public AppLovinLoader(applovin appLovin) {
        this.appLovin = appLovin;
    }
}
