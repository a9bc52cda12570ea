/*
 * Checks the shared dialog helpers on a PopupPreQuiz host. On the message dialog, the positive
 * button runs the callback and leaves the screen open, while the negative button finishes the
 * screen. The ActionDialog close button dismisses it without running its retry action.
 */
package com.dramevo.app.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void messageOkClosesDialogAndReportsDone() {
        PopupPreQuiz screen = Robolectric.buildActivity(PopupPreQuiz.class).setup().get();
        // One-element arrays let the lambdas record a call, since a local they capture must be
        // effectively final.
        boolean[] done = {false};
        // DialogHelper.dialog holds the dialog this call shows, and the buttons are taken from it.
        DialogHelper.showDialog(screen, "Saved", () -> done[0] = true);
        ((AlertDialog) DialogHelper.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(DialogHelper.dialog.isShowing());
        assertTrue(done[0]);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void messageCloseClosesDialogAndScreen() {
        PopupPreQuiz screen = Robolectric.buildActivity(PopupPreQuiz.class).setup().get();
        DialogHelper.showDialog(screen, "Saved", () -> {
        });
        ((AlertDialog) DialogHelper.dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(DialogHelper.dialog.isShowing());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void errorDialogCloseOnlyClosesIt() {
        PopupPreQuiz screen = Robolectric.buildActivity(PopupPreQuiz.class).setup().get();
        boolean[] retried = {false};
        ActionDialog dialog = new ActionDialog(screen, () -> retried[0] = true);
        dialog.show();
        dialog.findViewById(com.dramevo.app.R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(retried[0]);
    }
}
