// Stand-in for Play services AppSetIdClient: answers with a completed task holding AppSet.idInfo, or failed without one.
package com.google.android.gms.appset;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetIdClient {
    AppSetIdClient() {
    }

    public Task<AppSetIdInfo> getAppSetIdInfo() {
        TaskCompletionSource<AppSetIdInfo> source = new TaskCompletionSource<>();
        AppSetIdInfo info = AppSet.idInfo;
        if (info != null) {
            source.trySetResult(info);
        } else {
            source.trySetException(new IllegalStateException("App Set ID unavailable"));
        }
        return source.getTask();
    }
}
