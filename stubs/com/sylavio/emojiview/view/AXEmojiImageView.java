// Stand-in for the emoji-view library's AXEmojiImageView: an image view with its emoji d, listener m and flag n.
package com.sylavio.emojiview.view;

import android.content.Context;
import android.widget.ImageView;

public class AXEmojiImageView extends ImageView {
    /** The emoji shown. */
    public Object d;
    /** The click listener; may be null. */
    public com.sylavio.emojiview.view.n.a m;
    /** Flag handed to the listener with the emoji. */
    public boolean n;

    public AXEmojiImageView(Context context) {
        super(context);
    }
}
