package org.eldatia.mintlib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a request payload: XOR with the key's bytes (when there is a key), then Base64.
 */
public final class RequestBodyBuilder {
    private RequestBodyBuilder() {
    }

    /**
     * wrap keeps Base64's line breaks; false gives one line.
     */
    public static String build(String key, String payload, boolean wrap) {
        byte[] data = payload.getBytes(StandardCharsets.UTF_8);
        if (key != null && !key.isEmpty()) {
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (data[i] ^ k[i % k.length]);
            }
        }
        return Base64.encodeToString(data, wrap ? Base64.DEFAULT : Base64.NO_WRAP);
    }
}
