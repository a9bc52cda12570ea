package com.dramevo.app.games;

import android.widget.TextView;

import com.dramevo.app.helper.BaseActivity;

/**
 * Image puzzle categories. A finished puzzle returns the chances it earned as its result code
 * (l.b adds them).
 */
public class ImagepuzzleCat extends BaseActivity {
    public int chances;
    public TextView chancesText;
}
