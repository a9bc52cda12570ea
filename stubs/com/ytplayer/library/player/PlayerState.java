// Stand-in for the YouTube-player library's PlayerState: the player state (PLAYING is the one the code reads).
package com.ytplayer.library.player;

public enum PlayerState {
    UNKNOWN,
    PLAYING
}
