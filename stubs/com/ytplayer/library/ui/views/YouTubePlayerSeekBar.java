// Stand-in for the YouTube-player library's YouTubePlayerSeekBar: a layout holding the duration label.
package com.ytplayer.library.ui.views;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class YouTubePlayerSeekBar extends FrameLayout {
    public final TextView videoDurationTextView;

    public YouTubePlayerSeekBar(Context context) {
        super(context);
        videoDurationTextView = new TextView(context);
        addView(videoDurationTextView);
    }
}
