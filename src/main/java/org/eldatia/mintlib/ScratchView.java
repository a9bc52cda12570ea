package org.eldatia.mintlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.dramevo.app.games.ScratchListener;

/**
 * A scratch layer: draws the scratch drawable over what is beneath, and a finger drag clears a
 * stroke of scratchWidth pixels while it is scratchable.
 */
public final class ScratchView extends View {
    public Drawable scratchDrawable;
    public boolean scratchable;
    public ScratchListener onScratchListener;
    public Bitmap layer;
    public Canvas layerCanvas;
    public final Path path = new Path();
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScratchView(Context context) {
        super(context);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        layer = null;
        invalidate();
    }

    public void setScratchWidth(float width) {
        erasePaint.setStrokeWidth(width);
    }

    public void setScratchable(boolean scratchable) {
        this.scratchable = scratchable;
    }

    public void setOnScratchListener(ScratchListener listener) {
        onScratchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer == null && scratchDrawable != null && getWidth() > 0 && getHeight() > 0) {
            layer = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            layerCanvas = new Canvas(layer);
            scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
            scratchDrawable.draw(layerCanvas);
        }
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scratchable || layerCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(x, y);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            path.lineTo(x, y);
            layerCanvas.drawPath(path, erasePaint);
            invalidate();
        }
        return true;
    }
}
