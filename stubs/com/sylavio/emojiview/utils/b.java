// Stand-in for the emoji-view library's emoji replacer b: adds emoji spans to a text.
package com.sylavio.emojiview.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.view.View;

public interface b {
    void b(Context context, View view, Editable text, float emojiSize, Paint.FontMetrics fontMetrics);
}
