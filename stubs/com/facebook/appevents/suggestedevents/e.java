// Stand-in for Facebook SDK top-views dispatcher: holds the activity it scans.
package com.facebook.appevents.suggestedevents;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class e {
    public WeakReference<Activity> a = new WeakReference<>(null);

    public e() {
    }
}
