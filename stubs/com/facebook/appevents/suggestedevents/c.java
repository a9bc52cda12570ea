// Stand-in for Facebook SDK view scanner: the descendant views of a root and a view's text.
package com.facebook.appevents.suggestedevents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public class c {
    public static ArrayList<View> a(View root) {
        ArrayList<View> views = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                views.add(child);
                views.addAll(a(child));
            }
        }
        return views;
    }

    public static String d(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        return "";
    }
}
