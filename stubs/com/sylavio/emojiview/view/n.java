// Stand-in for the emoji-view library's view n: the outer type of the emoji click listener a.
package com.sylavio.emojiview.view;

public class n {
    /** Told when an emoji image is clicked. */
    public interface a {
        void a(AXEmojiImageView view, Object emoji, boolean fromRecent, boolean longClick);
    }
}
