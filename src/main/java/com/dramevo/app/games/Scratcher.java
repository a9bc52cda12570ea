package com.dramevo.app.games;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.Guideline;

import com.dramevo.app.helper.BaseActivity;

/**
 * One scratch card. coordinates gives the scratch area as percentages "left,right,top,bottom" of
 * the card image bitmaps[0]; DispatchRunnable kind 11 cuts it out into bitmaps[1].
 */
public class Scratcher extends BaseActivity {
    public String gameId;
    public String coordinates;
    public Bitmap[] bitmaps = new Bitmap[2];
    public Guideline guideLeft;
    public Guideline guideRight;
    public Guideline guideTop;
    public Guideline guideBottom;
    public ImageView imageView;
    public ViewGroup scratchContainer;
    // Shown while the card loads.
    public Dialog loadingDialog;
    // The "play?" prompt with its later/yes buttons, built once.
    public Dialog scratchDialog;
    // Shown while the ScratchTask runs.
    public Dialog progressDialog;
    public boolean requestSent;
    public int freeChances;
    // 1: the screen closes once the win is announced.
    public int exitMode;
    public ActivityResultLauncher confettiLauncher;
}
