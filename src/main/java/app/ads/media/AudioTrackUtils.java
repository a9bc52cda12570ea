package app.ads.media;

import android.media.AudioTrack;
import android.view.View;

import java.nio.ByteBuffer;

public final class AudioTrackUtils {
    public static int writeBuffer(AudioTrack track, ByteBuffer buffer, int size, long timestamp) {
        // Fewer than size bytes may be written; check the return value.
        return track.write(buffer, size, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static void setScrollIndicatorFlags(int indicators, View view) {
        view.setScrollIndicators(indicators);
    }
}
