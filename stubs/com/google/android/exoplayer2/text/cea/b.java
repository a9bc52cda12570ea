// Stand-in for ExoPlayer's CEA-708 decoder, holding the cue-info type ordered by b.
package com.google.android.exoplayer2.text.cea;

public class b {
    public static class a_2 {
        public int b;
    }
}
