// Stand-in for ExoPlayer's device info: a value handed to player listeners.
package com.google.android.exoplayer2;

public class l {
}
