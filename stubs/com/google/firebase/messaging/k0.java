// Stand-in for Firebase Messaging k0: holds a, an intent with the task source to complete when it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class k0 {
    private k0() {
    }

    public static final class a {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a(Intent a) {
            this.a = a;
        }
    }
}
