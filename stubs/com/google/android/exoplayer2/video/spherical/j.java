// Stand-in for ExoPlayer's spherical surface view: its surface, surface texture and surface listeners.
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class j {
    public final CopyOnWriteArrayList<b> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g_3;
    public Surface h;

    // Told when the surface goes away.
    public interface b {
        void g();
    }
}
