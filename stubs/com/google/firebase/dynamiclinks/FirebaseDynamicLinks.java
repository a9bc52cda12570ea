// Stand-in for Firebase Dynamic Links FirebaseDynamicLinks: hands out the pending link that a test has set.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    /** The link that getDynamicLink answers with; null (the default) means the start had no link. */
    public static c pendingLink;

    FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** A task already completed with pendingLink (success, even when null). */
    public Task<c> getDynamicLink(Intent intent) {
        TaskCompletionSource<c> source = new TaskCompletionSource<>();
        source.trySetResult(pendingLink);
        return source.getTask();
    }
}
