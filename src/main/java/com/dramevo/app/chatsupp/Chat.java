package com.dramevo.app.chatsupp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.dramevo.app.helper.BaseActivity;

import org.eldatia.mintlib.ResponseSink;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chat screen. Its messages are refreshed by refreshRunnable (DispatchRunnable kind 8), which
 * reposts itself on handler.
 */
public class Chat extends BaseActivity {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static Runnable refreshRunnable;

    public String chatId;
    // Set while a ChatRequest is in flight; ChatCallback clears it.
    public boolean isFetching;
    public View loadingView;
    public ArrayList<HashMap<String, String>> messages = new ArrayList<>();
    // Files picked for sending and not yet uploaded (ScreenClickListener type 5 allows three).
    public ArrayList<String> pendingFiles = new ArrayList<>();
    public ActivityResultLauncher pickLauncher;
    public EmojiPanel emojiPopup;
    public ImageView emojiButton;
    // The last recorded voice file, queued when the recording ends with send.
    public String recordFile;

    public void showLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // Hides the emoji panel and takes the tint off its button.
    public void closeEmojiPanel() {
        emojiPopup.setVisibility(View.GONE);
        emojiButton.clearColorFilter();
    }

    /**
     * The emoji panel under the input. a() tells whether it is open; a is the emoji page it shows.
     */
    public static class EmojiPanel extends FrameLayout {
        public EmojiPage a;

        public EmojiPanel(Context context) {
            super(context);
        }

        public boolean a() {
            return getVisibility() == View.VISIBLE;
        }
    }

    public static class EmojiPage extends FrameLayout {
        public EmojiPage(Context context) {
            super(context);
        }

        // Brings the page into view.
        public void f() {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Told by RecordView when a voice recording ends; with send the recording is queued.
     */
    public class RecordHandler {
        public void onRecordEnd(boolean send) {
            if (send && recordFile != null) {
                pendingFiles.add(recordFile);
            }
            recordFile = null;
        }
    }

    /**
     * Receives the result of an attachment upload.
     */
    public class UploadResponseSink implements ResponseSink {
        @Override
        public void fail(int code, String message) {
            Toast.makeText(Chat.this, message, Toast.LENGTH_LONG).show();
        }

        @Override
        public void deliver(HashMap<String, String> result) {
            if (!pendingFiles.isEmpty()) {
                pendingFiles.remove(0);
            }
            messages.add(result);
        }
    }
}
