/*
 * Runs a chat screen: onCreate builds the emoji panel, attachment picker, hold-to-record control
 * and message list, then posts the first refresh. Fetched messages land in the messages list,
 * which BlockListAdapter shares, so ChatCallback only has to notify the adapter. Files that are
 * picked or recorded wait in pendingFiles, and UploadResponseSink takes the oldest one off as each
 * upload result arrives. The static handler outlives the activity, so onDestroy must remove
 * refreshRunnable from it.
 */
package com.dramevo.app.chatsupp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import org.eldatia.mintlib.ResponseSink;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicks.ActionClickListener;
import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;
import app.dispatch.DispatchRunnable;

/**
 * The chat screen. Its messages are refreshed by refreshRunnable (DispatchRunnable kind 8), which
 * reposts itself on handler.
 */
public class Chat extends BaseActivity {
    /**
     * Static and bound to the main looper, so refreshes run on the UI thread and every Chat
     * instance shares one queue.
     */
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
    public BlockListAdapter blockList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The chat to show comes from the intent's "id" extra; it is null when the launching
        // intent carried none.
        chatId = getIntent().getStringExtra("id");
        loadingView = findViewById(R.id.loadingView);
        emojiButton = findViewById(R.id.emojiButton);
        emojiButton.setOnClickListener(new ToolbarClickListener(this, 12));
        findViewById(R.id.messageInput).setOnClickListener(new DialogClickListener(this, 8));
        // The panel is built hidden and added as a child of chatRoot; closeEmojiPanel hides it
        // again, and EmojiPanel.isOpen tests the same visibility.
        emojiPopup = new EmojiPanel(this);
        emojiPopup.page = new EmojiPage(this);
        emojiPopup.addView(emojiPopup.page);
        emojiPopup.setVisibility(View.GONE);
        ((ViewGroup) findViewById(R.id.chatRoot)).addView(emojiPopup);

        // Only a result whose code is RESULT_OK adds its data string to pendingFiles; a cancelled
        // pick leaves the queue as it was.
        pickLauncher = registerForActivityResult(null, result -> {
            ActivityResult picked = (ActivityResult) result;
            if (picked.a_6 == RESULT_OK) {
                pendingFiles.add(picked.data.getDataString());
            }
        });
        findViewById(R.id.attachButton).setOnClickListener(new ScreenClickListener(new ChatActions(this), 5));
        RecordView recordView = new RecordView(this);
        // RecordView reports the end of each recording to this RecordHandler, which decides
        // whether recordFile joins pendingFiles.
        recordView.recordListener = new RecordHandler();
        ((ViewGroup) findViewById(R.id.inputRow)).addView(recordView);

        // The adapter gets the same list object, so ChatCallback's clear-and-refill of messages
        // shows once it calls notifyDataSetChanged.
        blockList = new BlockListAdapter(messages);
        // Blocked ids are kept under the "cblk" preference in the "id||" form that the adapter
        // splits on.
        blockList.blockedIds = PreferenceManager.getDefaultSharedPreferences(this).getString("cblk", "");
        blockList.dialog = DialogHelper.create(this, R.layout.dialog_chat_block, 0.9f);
        blockList.dialog.findViewById(R.id.blockButton).setOnClickListener(new ScreenClickListener(blockList, 6));
        ListView list = findViewById(R.id.messageList);
        list.setAdapter(blockList);
        // Tapping a message picks its sender's id for the block dialog; position indexes messages
        // directly because the adapter shows them in list order.
        list.setOnItemClickListener((parent, view, position, id) -> {
            blockList.selectedId = messages.get(position).get("id");
            blockList.dialog.show();
        });

        refreshRunnable = new DispatchRunnable(this, 8);
        handler.post(refreshRunnable);
    }

    // Asks before leaving; the dialog's button (ActionClickListener type 1) closes the screen.
    @Override
    public void onBackPressed() {
        Dialog dialog = DialogHelper.create(this, R.layout.dialog_chat_close, 0.9f);
        dialog.findViewById(R.id.leaveButton).setOnClickListener(new ActionClickListener(1, this, dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Without this the static handler keeps running the refresh after the screen is gone.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }

    /**
     * The null check keeps this usable when the layout has no loadingView; ChatCallback calls it
     * after every response.
     */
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
     * The emoji panel under the input, and the emoji page it shows.
     */
    public static class EmojiPanel extends FrameLayout {
        public EmojiPage page;

        public EmojiPanel(Context context) {
            super(context);
        }

        public boolean isOpen() {
            return getVisibility() == View.VISIBLE;
        }
    }

    public static class EmojiPage extends FrameLayout {
        public EmojiPage(Context context) {
            super(context);
        }

        // Brings the page into view.
        public void show() {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Told by RecordView when a voice recording ends; with send the recording is queued.
     */
    public class RecordHandler {
        /**
         * recordFile is cleared whether or not send is true, so a cancelled recording is never
         * queued by a later call.
         */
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
            // The oldest pending file is taken as the one just uploaded. The empty check keeps a
            // result that arrives with nothing queued from throwing, and the result is still added
            // as a message.
            if (!pendingFiles.isEmpty()) {
                pendingFiles.remove(0);
            }
            messages.add(result);
        }
    }
}
