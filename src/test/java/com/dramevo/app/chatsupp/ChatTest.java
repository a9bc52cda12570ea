/*
 * Runs the chat support screen under Robolectric and checks what the user sees: posted messages in
 * the list, at most one pending fetch, the emoji panel, attachments, blocking a member, voice
 * recording and leaving. Before every test, ApiConfig.queue is replaced by a queue whose add only
 * records each request in sent. Tests that count fetches read that list and drive the replies by
 * hand through ChatCallback. The refresh test also starts its own TestBackend and stops it in a
 * finally block.
 */
package com.dramevo.app.chatsupp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.dramevo.app.Home;
import com.dramevo.app.R;
import com.dramevo.app.Support;
import com.dramevo.app.TestBackend;

import org.eldatia.mintlib.ApiConfig;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    // The requests the screen sends, kept instead of sent.
    private final ArrayList<Request<?>> sent = new ArrayList<>();

    /**
     * Runs before each test, so every test starts with a fresh recording queue and an empty sent
     * list shared with its assertions.
     */
    @Before
    public void keepRequests() {
        // The add override never calls super, so a request handed to this queue goes no further
        // than sent. The cache and network arguments are there because the constructor needs them.
        ApiConfig.queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack())) {
            @Override
            public <T> Request<T> add(Request<T> request) {
                sent.add(request);
                return request;
            }
        };
    }

    @Test
    public void refreshShowsPostedMessages() throws Exception {
        // The backend is stopped in the finally block, so a failing assertion does not leave it
        // running for later tests.
        Backend backend = TestBackend.start();
        try {
            Support support = Robolectric.buildActivity(Support.class).setup().get();
            for (String text : new String[] {"Hello support, this is long enough", "And a second one for support"}) {
                support.messageInput.setText(text);
                support.findViewById(R.id.sendButton).performClick();
                // The send clears the input when it is done, so each message waits for the one
                // before it. That keeps the posting order fixed.
                TestBackend.await(() -> support.messageInput.getText().length() == 0);
            }

            Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
            // The chat screen starts a fetch as soon as it is set up, and isFetching drops back to
            // false when that fetch ends.
            TestBackend.await(() -> !chat.isFetching);
            ListView list = chat.findViewById(R.id.messageList);
            assertEquals(2, list.getCount());
            // Row 1 holds the second message sent, with a "You: " prefix, so the list keeps the
            // order in which messages were posted.
            assertEquals("You: And a second one for support", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void oneFetchAtATimeUntilTheScreenGoes() {
        ActivityController<Chat> controller = Robolectric.buildActivity(Chat.class).setup();
        Chat chat = controller.get();
        // Setup sends exactly one fetch. Ten simulated seconds with that fetch still in flight add
        // no second request.
        assertEquals(1, sent.size());
        assertTrue(chat.isFetching);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, sent.size());

        // An error reply ends the pending fetch, and within ten simulated seconds the screen sends
        // one more request, so the count goes from 1 to 2.
        new ChatCallback(chat).onErrorResponse(new VolleyError());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, sent.size());

        // Once the activity is destroyed, an error reply must not schedule another fetch, so the
        // count stays at 2.
        controller.destroy();
        new ChatCallback(chat).onErrorResponse(new VolleyError());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, sent.size());
    }

    @Test
    public void emojiPanelOpensAndCloses() {
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        // Opening the panel tints the button, which the test sees as a non-null color filter.
        chat.emojiButton.performClick();
        assertTrue(chat.emojiPopup.isOpen());
        assertNotNull(chat.emojiButton.getColorFilter());
        // Tapping the message input closes the panel and clears the tint.
        chat.findViewById(R.id.messageInput).performClick();
        assertFalse(chat.emojiPopup.isOpen());
        assertNull(chat.emojiButton.getColorFilter());
        // Two taps in a row open the panel and then close it again.
        chat.emojiButton.performClick();
        chat.emojiButton.performClick();
        assertFalse(chat.emojiPopup.isOpen());
    }

    @Test
    public void attachAsksForStorageThenPicksAtMostThree() {
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        ShadowActivity shadow = shadowOf(chat);
        View attach = chat.findViewById(R.id.attachButton);
        attach.performClick();
        // Without the storage permission, a tap asks for it with request code 131 and starts no
        // picker.
        assertEquals(131, shadow.getLastRequestedPermission().requestCode);
        shadow.getNextStartedActivityForResult(); // the permission prompt

        // Once the permission is granted, each tap starts a picker straight away.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (int i = 0; i < 3; i++) {
            attach.performClick();
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            assertEquals("*/*", pick.getType());
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/" + i)));
        }
        assertEquals("content://media/2", chat.pendingFiles.get(2));
        // With three files pending, a fourth tap starts nothing and shows the please_wait toast.
        attach.performClick();
        assertNull(shadow.getNextStartedActivityForResult());
        assertEquals(chat.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockTogglesTheSelectedMember() throws Exception {
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The "cblk" value starts as "17||", so member 7 from the reply below is not in it yet.
        Home.prefs.edit().putString("cblk", "17||").commit();
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        new ChatCallback(chat).onResponse(new JSONObject("{\"messages\":[{\"id\":\"7\",\"name\":\"Ann\"}]}"));
        ListView list = chat.findViewById(R.id.messageList);
        // Full alpha on the row shows that member 7 is not treated as blocked.
        assertEquals(1f, list.getAdapter().getView(0, null, list).getAlpha(), 0);
        // The first block tap appends "7||" to give "17||7||". The second tap removes it and
        // brings back "17||". Each tap also closes the member dialog.
        for (String saved : new String[] {"17||7||", "17||"}) {
            list.performItemClick(null, 0, 0);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.blockButton).performClick();
            assertEquals(saved, Home.prefs.getString("cblk", null));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void releasingRecordEndsTheRecording() {
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        ViewGroup row = chat.findViewById(R.id.inputRow);
        RecordView recorder = (RecordView) row.getChildAt(row.getChildCount() - 1);
        recorder.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // recordFile is set between the press and the release, so the release handler picks up
        // this name and adds it to pendingFiles.
        chat.recordFile = "voice.3gp";
        recorder.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs the main-looper work that the release posted before the recorder state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.isFinished);
        assertFalse(recorder.slideToCancel.isActive);
        assertEquals("voice.3gp", chat.pendingFiles.get(0));
    }

    @Test
    public void closeDialogFinishes() {
        Chat chat = Robolectric.buildActivity(Chat.class).setup().get();
        // Back does not leave at once; it shows a dialog, and only its leave button finishes the
        // screen.
        chat.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.leaveButton).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(chat.isFinishing());
    }
}
