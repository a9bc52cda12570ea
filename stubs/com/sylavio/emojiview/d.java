// Stand-in for the emoji-view library's emoji manager d: a(text) answers the ranges held in its list.
package com.sylavio.emojiview;

import com.sylavio.emojiview.utils.a_2;
import java.util.ArrayList;

public class d {
    public static d l = new d();

    /** The emoji ranges that a(text) answers (empty unless a caller adds some). */
    public final ArrayList<a_2> ranges = new ArrayList<>();

    public ArrayList a(CharSequence text) {
        return new ArrayList<>(ranges);
    }
}
