// Stand-in for Firebase Dynamic Links FirebaseDynamicLinks: the link is the opening Intent's data, if any.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    /** A task already completed with the link data, or with null when the Intent has no data. */
    public Task<c> getDynamicLink(Intent intent) {
        TaskCompletionSource<c> source = new TaskCompletionSource<>();
        source.trySetResult(intent.getData() == null ? null : new c(new DynamicLinkData(intent.getDataString())));
        return source.getTask();
    }
}
