// Stand-in for AdColony SDK rate guard: trips only for the kinds a test puts in blocked.
package com.adcolony.sdk;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class d4 {
    public static final Set<Integer> blocked = new HashSet<>();

    public static boolean a(int kind, Bundle bundle) {
        return blocked.contains(kind);
    }
}
