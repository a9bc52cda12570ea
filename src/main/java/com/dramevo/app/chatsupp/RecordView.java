package com.dramevo.app.chatsupp;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dramevo.app.R;

import app.dispatch.DispatchRunnable;

/**
 * The hold-to-record control of the chat input: pressing recordButton shows the slide-to-cancel
 * hint, releasing it posts the end (DispatchRunnable kind 9).
 */
public class RecordView extends FrameLayout {
    public Chat.RecordHandler recordListener;
    public boolean isFinished;
    public SlideToCancel slideToCancel;
    public View recordButton;
    // Raw resource of the sound played when a recording ends; 0 plays nothing.
    public int finishSound;

    public RecordView(Context context) {
        super(context);
        slideToCancel = new SlideToCancel(context);
        slideToCancel.setVisibility(View.GONE);
        addView(slideToCancel);
        ImageView button = new ImageView(context);
        button.setImageResource(R.drawable.chat_record);
        button.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isFinished = false;
                slideToCancel.isActive = true;
                slideToCancel.setVisibility(View.VISIBLE);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                post(new DispatchRunnable(this, 9));
            }
            return true;
        });
        recordButton = button;
        addView(button);
    }

    public void hideViews() {
        slideToCancel.setVisibility(View.GONE);
    }

    public void playSound(int soundRes) {
        if (soundRes == 0) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(getContext(), soundRes);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    // Puts the record button back to its resting size and place.
    public void resetButton(View button) {
        button.setScaleX(1.0f);
        button.setScaleY(1.0f);
        button.setTranslationX(0.0f);
    }

    /**
     * The "slide to cancel" hint; isActive is true while a slide can cancel the recording.
     */
    public static class SlideToCancel extends FrameLayout {
        public boolean isActive;

        public SlideToCancel(Context context) {
            super(context);
        }
    }
}
