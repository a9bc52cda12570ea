// Stand-in for the YouTube-player library's PlaybackQuality: the playback quality (the code names no constant).
package com.ytplayer.library.player;

public enum PlaybackQuality {
    UNKNOWN
}
