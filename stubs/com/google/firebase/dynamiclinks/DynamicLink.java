// Stand-in for Firebase Dynamic Links DynamicLink: its Builder makes the short link of a link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class DynamicLink {
    private DynamicLink() {
    }

    public static class Builder {
        /** The short-link service's failure, which a test sets; null: the link serves as its own short link. */
        public static Exception failure;
        private Uri link;

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        /** A task already completed with the short link, or with failure. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            TaskCompletionSource<ShortDynamicLink> source = new TaskCompletionSource<>();
            if (failure != null) {
                source.trySetException(failure);
            } else {
                Uri shortLink = link;
                source.trySetResult(() -> shortLink);
            }
            return source.getTask();
        }
    }
}
