// Stand-in for Firebase heartbeat-info f: holds what it was made with.
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;

public class f {
    public final Context context;
    public final String persistenceKey;
    public final Set<?> consumers;
    public final Object userAgentProvider;

    public f(Context context, String persistenceKey, Set<?> consumers, Object userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
