package com.dramevo.app.chatsupp;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The hold-to-record control of the chat input.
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
        addView(slideToCancel);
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
