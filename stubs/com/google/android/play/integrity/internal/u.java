// Stand-in for Play Integrity internal u: a provider whose zza() gives its value.
package com.google.android.play.integrity.internal;

public interface u {
    Object zza();
}
