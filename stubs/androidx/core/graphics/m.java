// Stand-in for AndroidX core's TypefaceCompatUtil m: e maps a font file into memory.
package androidx.core.graphics;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Maps the file behind uri read-only, straight from its path for file URIs, otherwise through the
 * content resolver, giving null on failure.
 */
public class m {
    /** The file behind uri, mapped read-only; null when it can't be opened. */
    public static MappedByteBuffer e(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                try (FileInputStream in = new FileInputStream(uri.getPath())) {
                    FileChannel channel = in.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (pfd == null) {
                    return null;
                }
                try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                    FileChannel channel = in.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
            }
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
