// Stand-in for AndroidX emoji2's metadata list m: a(buffer) wraps the mapped font metadata.
package androidx.emoji2.text;

import java.nio.MappedByteBuffer;

public class m {
    public final MappedByteBuffer a;

    public m(MappedByteBuffer buffer) {
        a = buffer;
    }

    public static m a(MappedByteBuffer buffer) {
        return new m(buffer);
    }
}
