// Stand-in for Facebook SDK automatic-matching manager: b(view) records the view.
package com.facebook.appevents.aam;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class d {
    public final List<EditText> views = new ArrayList<>();

    public void b(EditText view) {
        views.add(view);
    }
}
