/*
 * Checks the quiz, puzzle, word-guess, tournament, leaderboard and popup screens under Robolectric
 * against the TestBackend rule. open takes a plain Object, so rows of Object[] tables can be
 * passed as they are, and it gives every screen the extras id "1" and chances 5. Table-driven
 * tests loop over their rows and put the screen class and view id in the assertion message, so a
 * failure names its row. Load failures are forced by pointing ApiConfig.baseUrl at a "down/" path,
 * and static PuzzlesApi fields shape what the backend returns.
 */
package com.dramevo.app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dramevo.app.Leaderboard;
import com.dramevo.app.R;
import com.dramevo.app.TestBackend;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.PopupAr;
import com.dramevo.app.helper.PopupPreQuiz;

import org.eldatia.mintlib.ApiConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;
import java.util.function.Predicate;

import backend.PuzzlesApi;


@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {
    @Rule
    public final TestBackend server = new TestBackend();

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Object screen) {
        // The unchecked casts let table cells typed as Object be used as the activity class. A
        // cell holding anything else fails at the cast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<T>) screen)
                .putExtra("id", "1").putExtra("chances", 5);
        return Robolectric.buildActivity((Class<T>) screen, intent).setup().get();
    }

    @Test
    public void closeAndBackButtonsLeaveTheirScreen() {
        Object[][] cases = {
                {Quiz.class, R.id.back}, {Quiz.class, R.id.close}, {QuizCat.class, R.id.back},
                {Imagepuzzle.class, R.id.back}, {ImagepuzzleCat.class, R.id.back}, {Tournament.class, R.id.close},
                {TournamentRes.class, R.id.close}, {Leaderboard.class, R.id.close},
                {PopupPreQuiz.class, R.id.back}, {PopupPreQuiz.class, R.id.close},
        };
        // Each screen is freshly built, so one row's finished screen does not affect the next row.
        for (Object[] c : cases) {
            Activity screen = open(c[0]);
            screen.findViewById((Integer) c[1]).performClick();
            assertTrue(c[0] + " " + c[1], screen.isFinishing());
        }
    }

    @Test
    public void popupPreQuizStartReturnsEight() {
        PopupPreQuiz popup = open(PopupPreQuiz.class);
        popup.findViewById(R.id.start).performClick();
        // The start button finishes the popup with result code 8.
        assertEquals(8, shadowOf(popup).getResultCode());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void dialogButtonsCloseOnlyTheirDialog() {
        Object[][] cases = {
                {Imagepuzzle.class, 0, R.id.ok}, {Imagepuzzle.class, 0, R.id.close},
                {Jigsawpuzzle.class, 0, R.id.ok}, {Jigsawpuzzle.class, 0, R.id.close},
                {Jigsawpuzzle.class, R.id.help, R.id.close}, {GuessWord.class, R.id.skip, R.id.close},
        };
        for (Object[] c : cases) {
            Activity screen = open(c[0]);
            // A zero in the middle column means the dialog is already showing after setup.
            // Otherwise that button has to be tapped to show it.
            if ((Integer) c[1] != 0) {
                screen.findViewById((Integer) c[1]).performClick();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog button closes only its dialog, and the screen under it keeps running.
            dialog.findViewById((Integer) c[2]).performClick();
            assertFalse(c[0] + " " + c[2], dialog.isShowing());
            assertFalse(screen.isFinishing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedLoadsRetryAndCloseTheirErrorDialog() throws Exception {
        Object[][] cases = {
                {Quiz.class, (Predicate<Quiz>) s -> s.data != null},
                {GuessWord.class, (Predicate<GuessWord>) s -> s.word != null},
                {Tournament.class, (Predicate<Tournament>) s -> s.data != null},
                {TournamentRes.class, (Predicate<TournamentRes>) s -> s.data != null},
                {GameList.class, (Predicate<GameList>) s -> s.games.size() == 3},
                {Leaderboard.class, (Predicate<Leaderboard>) s -> !s.loadingDialog.isShowing()},
        };
        for (Object[] c : cases) {
            // While the base URL points at the "down/" path, the screen's first load fails and it
            // shows an ActionDialog.
            ApiConfig.baseUrl = server.backend.url() + "down/";
            // Clearing the recorded dialogs means getLatestDialog can only match a dialog from
            // this row.
            ShadowDialog.reset();
            Activity screen = open(c[0]);
            TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
            Dialog error = ShadowDialog.getLatestDialog();
            // The base URL is restored before retry, so the retried load reaches the working
            // backend.
            ApiConfig.baseUrl = server.backend.url();
            error.findViewById(R.id.retry).performClick();
            // Each row's predicate describes what that screen looks like once it has loaded.
            Predicate<Activity> loaded = (Predicate<Activity>) c[1];
            TestBackend.await(() -> loaded.test(screen));
            assertFalse(c[0].toString(), error.isShowing());
        }
    }

    @Test
    public void categoriesShowScoreAndRankLine() throws Exception {
        // A quiz score of 600 should put QuizCat at rank 1. JigsawpuzzleCat is expected to show 40
        // and rank 5 from the backend's own values.
        PuzzlesApi.quizScore = 600;
        Object[][] cases = {{QuizCat.class, "600", 1}, {JigsawpuzzleCat.class, "40", 5}};
        for (Object[] c : cases) {
            Activity screen = open(c[0]);
            TextView rank = screen.findViewById(R.id.rankText);
            // The rank text is filled last, so non-empty text means the values are ready to read.
            TestBackend.await(() -> rank.length() > 0);
            assertEquals("Your current score", ((TextView) screen.findViewById(R.id.scoreLabel)).getText().toString());
            assertEquals(c[1], ((TextView) screen.findViewById(R.id.scoreText)).getText().toString());
            assertEquals("You are ranked " + c[2] + " on the leaderboard", rank.getText().toString());
        }
    }

    @Test
    public void nextWordButtonsCloseTheirDialogAndLoadTheNextWord() throws Exception {
        // The guess "APPLE" against the word "apple" shows the result dialog with "Right!". The
        // other path uses skip and shows the choice dialog.
        Function<GuessWord, Dialog> result = g -> {
            ((EditText) g.findViewById(R.id.guess)).setText("APPLE");
            g.findViewById(R.id.check).performClick();
            assertEquals("Right!", ((TextView) g.resultDialog.findViewById(R.id.resultText)).getText().toString());
            return g.resultDialog;
        };
        Function<GuessWord, Dialog> choice = g -> {
            g.findViewById(R.id.skip).performClick();
            return g.choiceDialog;
        };
        for (Function<GuessWord, Dialog> show : java.util.List.of(result, choice)) {
            // Each round gets a fresh backend, so the word sequence starts again at "apple".
            server.backend.stop();
            server.backend = TestBackend.start();
            GuessWord game = open(GuessWord.class);
            TestBackend.await(() -> "apple".equals(game.word));
            Dialog dialog = show.apply(game);
            assertTrue(dialog.isShowing());
            // Next closes whichever dialog is showing and loads the following word, "river".
            dialog.findViewById(R.id.next).performClick();
            assertFalse(dialog.isShowing());
            TestBackend.await(() -> "river".equals(game.word));
        }
    }

    @Test
    public void returningPuzzleAddsItsChances() {
        ImagepuzzleCat cat = open(ImagepuzzleCat.class);
        cat.findViewById(R.id.play).performClick();
        Intent started = shadowOf(cat).getNextStartedActivityForResult().intent;
        assertEquals(Imagepuzzle.class.getName(), started.getComponent().getClassName());
        // Result code 3 from the puzzle adds 3 to the 5 chances it opened with, so the text reads
        // 8.
        shadowOf(cat).receiveResult(started, 3, null);
        assertEquals("8", cat.chancesText.getText().toString());
    }

    @Test
    public void jigsawHelpAsksTheServerAndClosesTheHelpDialog() throws Exception {
        Jigsawpuzzle puzzle = open(Jigsawpuzzle.class);
        puzzle.findViewById(R.id.help).performClick();
        assertTrue(puzzle.helpDialog.isShowing());
        // Ask closes the help dialog straight away. The backend then charges for the help, and the
        // test waits until the balance reaches 990.
        puzzle.helpDialog.findViewById(R.id.ask).performClick();
        assertFalse(puzzle.helpDialog.isShowing());
        TestBackend.await(() -> server.backend.balance == 990);
    }

    @Test
    public void turnedAwayFromTournamentClosesDialogAndScreen() throws Exception {
        // A balance of 50 is below the 100 points entry, so the screen shows the refusal dialog
        // instead of the tournament.
        server.backend.balance = 50;
        Tournament tournament = open(Tournament.class);
        TestBackend.await(() -> tournament.dialog.isShowing());
        assertEquals("You need 100 points to enter", ((TextView) tournament.dialog.findViewById(R.id.message)).getText().toString());
        tournament.dialog.findViewById(R.id.close).performClick();
        assertFalse(tournament.dialog.isShowing());
        assertTrue(tournament.isFinishing());
    }

    @Test
    public void closingPopupReportsItSeenThenCloses() throws Exception {
        PopupAr popup = open(PopupAr.class);
        // Close reports the popup as seen first. The screen finishes only after that call
        // completes, so it is not finishing right after the tap.
        popup.findViewById(R.id.close).performClick();
        assertFalse(popup.isFinishing());
        TestBackend.await(popup::isFinishing);
    }
}
