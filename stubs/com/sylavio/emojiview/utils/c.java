// Stand-in for the emoji-view library's emoji span c: holds its emoji and size.
package com.sylavio.emojiview.utils;

import android.content.Context;

public class c {
    public final Context context;
    public final Object emoji;
    public final float size;

    public c(Context context, Object emoji, float size) {
        this.context = context;
        this.emoji = emoji;
        this.size = size;
    }
}
