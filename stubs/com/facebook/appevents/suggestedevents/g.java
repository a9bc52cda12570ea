// Stand-in for Facebook SDK suggested-events predictor: a.b and a.c record their calls.
package com.facebook.appevents.suggestedevents;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class g {
    public static class a {
        public static final List<Object[]> calls = new ArrayList<>();

        public static void b(View view, View rootView, String activityName) {
            calls.add(new Object[] {view, rootView, activityName});
        }

        public static void c(String queriedEvent, String buttonText, float[] dense) {
            calls.add(new Object[] {queriedEvent, buttonText, dense});
        }
    }
}
