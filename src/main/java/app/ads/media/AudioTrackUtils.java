package app.ads.media;

import android.media.AudioTrack;
import android.view.View;

import java.nio.ByteBuffer;

public final class AudioTrackUtils {
    public static int writeBuffer(AudioTrack track, ByteBuffer buffer, int size, long timestamp) {
        // Mode 1 is AudioTrack.WRITE_NON_BLOCKING, so fewer than size bytes may be written; check
        // the return value.
        return track.write(buffer, size, 1, timestamp);
    }

    public static void setScrollIndicatorFlags(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }
}
