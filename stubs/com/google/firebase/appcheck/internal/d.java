// Stand-in for Firebase App Check internal d: holds the app and the heartbeat provider it was made with.
package com.google.firebase.appcheck.internal;

import com.google.firebase.e;

public class d {
    public final e app;
    public final Object heartbeatProvider;

    public d(e app, Object heartbeatProvider) {
        this.app = app;
        this.heartbeatProvider = heartbeatProvider;
    }
}
