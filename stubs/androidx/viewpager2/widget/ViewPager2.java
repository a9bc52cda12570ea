// Stand-in for AndroidX ViewPager2 (the served one lacks the callback g its caller implements): a View with a current item.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewPager2 extends View {
    /** Callback interface; its implementer adds no method for it. */
    public interface g {
    }

    private int currentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
    }
}
