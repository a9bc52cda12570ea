// Stand-in for Play Integrity core i: holds the l it was made with.
package com.google.android.play.core.integrity;

public class i {
    public final l value;

    public i(l value) {
        this.value = value;
    }
}
