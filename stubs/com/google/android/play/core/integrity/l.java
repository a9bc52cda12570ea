// Stand-in for Play Integrity core l: the value that integrity.i wraps.
package com.google.android.play.core.integrity;

public class l {
    public l() {
    }
}
