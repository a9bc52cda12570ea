// Stand-in for ConstraintLayout's Guideline (the AAR needs ConstraintLayout and its R classes): a View holding its percent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public float percent;

    public Guideline(Context context) {
        super(context);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGuidelinePercent(float ratio) {
        percent = ratio;
    }
}
