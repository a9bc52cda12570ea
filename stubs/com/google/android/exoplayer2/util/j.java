// Stand-in for ExoPlayer's flag set: the events passed with an iteration-finished call.
package com.google.android.exoplayer2.util;

public class j {
}
