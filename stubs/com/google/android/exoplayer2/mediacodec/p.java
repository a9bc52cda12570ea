// Stand-in for ExoPlayer's codec selector.
package com.google.android.exoplayer2.mediacodec;

import java.util.List;

public interface p {
    List<n> b(String mimeType, boolean secure, boolean tunneling) throws r.b;
}
