// Stand-in for the emoji-view library's emoji range a_2: start a, end b and the emoji c.
package com.sylavio.emojiview.utils;

public class a_2 {
    public final int a;
    public final int b;
    public final Object c;

    public a_2(int start, int end, Object emoji) {
        a = start;
        b = end;
        c = emoji;
    }
}
