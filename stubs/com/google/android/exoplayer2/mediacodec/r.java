// Stand-in for ExoPlayer's codec utilities: the decoder list (the infos a test puts in), its exception and the score provider.
package com.google.android.exoplayer2.mediacodec;

import java.util.ArrayList;
import java.util.List;

public class r {
    // What e() answers.
    public static final List<n> infos = new ArrayList<>();

    public static List<n> e(String mimeType, boolean secure, boolean tunneling) throws b {
        return infos;
    }

    // Decoder query failure.
    public static class b extends Exception {
    }

    // Scores a codec info.
    public interface f {
        int d(Object codecInfo);
    }
}
