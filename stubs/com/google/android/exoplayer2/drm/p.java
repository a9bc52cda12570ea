// Stand-in for ExoPlayer's framework media DRM: a scheme is supported only once a test adds it to supported.
package com.google.android.exoplayer2.drm;

import android.media.UnsupportedSchemeException;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class p implements m {
    public static final Set<UUID> supported = new HashSet<>();

    public final UUID uuid;

    public p(UUID uuid) throws UnsupportedSchemeException {
        if (!supported.contains(uuid)) {
            throw new UnsupportedSchemeException("Unsupported scheme: " + uuid);
        }
        this.uuid = uuid;
    }
}
