// Stand-in for ExoPlayer's extractors factory.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public interface l {
    h[] c();

    h[] f(Uri uri, Map<?, ?> responseHeaders);
}
