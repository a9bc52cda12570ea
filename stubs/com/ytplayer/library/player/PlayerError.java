// Stand-in for the YouTube-player library's PlayerError: the player error (the code names no constant).
package com.ytplayer.library.player;

public enum PlayerError {
    UNKNOWN
}
