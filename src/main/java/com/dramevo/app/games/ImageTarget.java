package com.dramevo.app.games;

import android.graphics.Bitmap;

/**
 * Picture target of the jigsaw board: the loaded bitmap becomes the board's image.
 */
public class ImageTarget {
    public final GameScreen view;

    public ImageTarget(GameScreen view) {
        this.view = view;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        view.setImage(bitmap);
    }
}
