package org.eldatia.mintlib;

import android.animation.Animator;

/**
 * Brings the wheel's rotation back into 0..360 when a spin's animation ends.
 */
public final class SpinAnimatorListener implements Animator.AnimatorListener {
    public final WheelView view;

    public SpinAnimatorListener(WheelView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setRotation(view.getRotation() % 360f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
