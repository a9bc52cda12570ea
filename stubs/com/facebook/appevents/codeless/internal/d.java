// Stand-in for Facebook SDK codeless view check: input views are treated as sensitive.
package com.facebook.appevents.codeless.internal;

import android.view.View;
import android.widget.EditText;

public class d {
    // Whether the view is sensitive and so skipped.
    public static boolean b(View view) {
        return view instanceof EditText;
    }
}
