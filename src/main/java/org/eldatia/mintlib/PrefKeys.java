package org.eldatia.mintlib;

import java.util.Arrays;

/**
 * Preference keys: a hidden string table (not reconstructed), as long as the code indexes it.
 */
public final class PrefKeys {
    public static final String[] keys = new String[22];

    static {
        Arrays.fill(keys, "");
    }

    private PrefKeys() {
    }
}
