// Stand-in for Facebook SDK view helper: the root view of an activity.
package com.facebook.appevents.internal;

import android.app.Activity;
import android.view.View;

public class e {
    public static View b(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
