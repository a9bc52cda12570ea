// Stand-in for ExoPlayer's bundleable value, with its creator from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f {
    interface a_2 {
        f e(Bundle bundle);
    }
}
