// Stand-in for the YouTube-player library's PlaybackRate: the playback rate (the code names no constant).
package com.ytplayer.library.player;

public enum PlaybackRate {
    UNKNOWN
}
