package com.dramevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.eldatia.mintlib.ApiConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * Exactly twenty characters: the tests show nineteen (substring(1)) is refused with msg_short
     * and twenty is sent.
     */
    private static final String TWENTY = "Twenty characters!!!";
    private Backend backend;
    private Support support;

    @Before
    public void start() throws Exception {
        backend = TestBackend.start();
        support = Robolectric.buildActivity(Support.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void shortMessagesAreNotSent() {
        // With the input empty the tap gives no toast at all, unlike the nineteen-character case
        // below.
        support.findViewById(R.id.sendButton).performClick();
        assertNull(ShadowToast.getLatestToast());
        support.messageInput.setText(TWENTY.substring(1));
        support.findViewById(R.id.sendButton).performClick();
        assertEquals(support.getString(R.string.msg_short), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void sendPostsAndClearsTheInput() throws Exception {
        support.messageInput.setText(TWENTY);
        support.findViewById(R.id.sendButton).performClick();
        TestBackend.await(() -> support.messageInput.getText().length() == 0);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedSendShowsTheServersMessage() throws Exception {
        ApiConfig.baseUrl += "none/";
        support.messageInput.setText(TWENTY);
        support.findViewById(R.id.sendButton).performClick();
        // Polls until the result dialog with its resultOk button has appeared.
        TestBackend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.resultOk) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.resultOk).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Unknown request", ShadowToast.getTextOfLatestToast());
        assertEquals("Unknown request", ((TextView) dialog.findViewById(R.id.resultText)).getText().toString());
        // A refused message stays in the input, while a sent one is cleared.
        assertEquals(TWENTY, support.messageInput.getText().toString());
    }

    @Test
    public void closeFinishes() {
        support.findViewById(R.id.closeButton).performClick();
        assertTrue(support.isFinishing());
    }
}
