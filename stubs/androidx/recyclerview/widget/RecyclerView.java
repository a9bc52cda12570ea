// Stand-in for AndroidX RecyclerView (the served one keeps exceptionLabel() package-private): a View with a public exceptionLabel().
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names this view and its context, for error messages. */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
