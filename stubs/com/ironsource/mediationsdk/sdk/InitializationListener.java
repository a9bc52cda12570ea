// Stand-in for ironSource mediation InitializationListener (the SDK is not served by the Maven registry): told when init completes.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}
