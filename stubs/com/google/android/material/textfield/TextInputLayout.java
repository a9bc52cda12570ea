// Stand-in for Material TextInputLayout: a layout and the outer type of f (the served one lacks the obfuscated TextInputLayout.f).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listener type that com.sylavio.emojiview.a_2 implements; none of its members is called through it. */
    public interface f {
    }
}
