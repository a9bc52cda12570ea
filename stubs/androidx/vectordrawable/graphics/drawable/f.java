// Stand-in for R8-merged statics f: e reports a caught exception to a response sink.
package androidx.vectordrawable.graphics.drawable;

import org.eldatia.mintlib.ResponseSink;

public class f {
    /** Appends the exception to builder and hands the text to sink.fail(value, text). */
    public static String e(Exception exception, StringBuilder builder, ResponseSink sink, int value) {
        builder.append(exception);
        String text = builder.toString();
        sink.fail(value, text);
        return text;
    }
}
