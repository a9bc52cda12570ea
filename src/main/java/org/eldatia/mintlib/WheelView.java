package org.eldatia.mintlib;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dramevo.app.games.Wheel;

/**
 * A prize wheel of itemCount sectors. Wheel's spin button turns it (animator); the result task
 * ends the spin.
 */
public final class WheelView extends View {
    // Hidden string table (not reconstructed): messages[0] is the empty-wheel text.
    public static final String[] messages = {""};

    public boolean isSpinning;
    public int itemCount;
    public Wheel.SpinCallback listener;
    public ViewPropertyAnimator animator;
    public Animator.AnimatorListener animatorListener;
    public final Runnable spinResultTask = () -> {
        isSpinning = false;
        listener.onSpinEnd();
    };
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float sweep = 360f / Math.max(itemCount, 1);
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i % 2 == 0 ? Color.rgb(255, 193, 7) : Color.rgb(233, 30, 99));
            canvas.drawArc(0, 0, size, size, i * sweep, sweep, true, paint);
        }
    }
}
