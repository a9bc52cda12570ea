/*
 * Drives the game screens (slot, wheel, lotto, scratch cards and their category list, confetti)
 * under Robolectric against the TestBackend rule. Tests set static Home and GamesApi fields before
 * opening a screen, and those fields shape the balance and the data the backend returns. The
 * helpers build each screen from a bare intent and wait until its asynchronous load has finished.
 * Money checks then read server.backend.balance to confirm that the backend recorded a charge or a
 * win. One test stops the rule's backend and replaces it mid-test to force load errors.
 */
package com.dramevo.app.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dramevo.app.Home;
import com.dramevo.app.R;
import com.dramevo.app.TestBackend;
import com.dramevo.app.helper.Confetti;
import com.dramevo.app.offers.Offers;

import org.eldatia.mintlib.ScratchView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.GamesApi;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {
    /**
     * The backend field is reassigned by tests that restart the server, so assertions always read
     * server.backend rather than a saved reference.
     */
    @Rule
    public final TestBackend server = new TestBackend();

    /**
     * setClass points the caller's intent at the screen, so callers only fill in extras.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Opens card "1-1" and returns once scratchDialog exists, which the screen creates only after
     * its load.
     */
    private static Scratcher loadedCard() throws Exception {
        Scratcher scratcher = open(Scratcher.class, new Intent().putExtra("id", "1-1"));
        TestBackend.await(() -> scratcher.scratchDialog != null);
        return scratcher;
    }

    private static ScratcherCat cat() throws Exception {
        ScratcherCat cat = open(ScratcherCat.class, new Intent());
        // Three categories is what the backend serves, so the count marks the end of the load.
        TestBackend.await(() -> cat.categories.size() == 3);
        // Kind 12's follow-up shows the category a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return cat;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void slotRaisesTheBetWhileTheBalanceCoversIt() {
        // A balance of 25 covers a bet of 20 but not the next raise.
        Home.balance = "25";
        Slot slot = open(Slot.class, new Intent().putExtra("bet", 10).putExtra("win", 30));
        // One raise takes the bet from 10 to 20 and the win from 30 to 60.
        slot.findViewById(R.id.raiseButton).performClick();
        assertEquals("20", slot.betView.getText().toString());
        assertEquals("60", slot.winView.getText().toString());
        // The next raise would need more than the 25 balance, so it shows the toast and the bet
        // stays at 20.
        slot.findViewById(R.id.raiseButton).performClick();
        assertEquals(slot.getString(R.string.insufficient_balance), toast());
        assertEquals("20", slot.betView.getText().toString());
    }

    @Test
    public void closeButtonsCloseTheirScreens() throws Exception {
        Slot slot = open(Slot.class, new Intent());
        Scratcher card = loadedCard();
        // Each row pairs a screen with the button expected to finish it. For the scratch card that
        // is the later button of its dialog.
        for (Object[] row : new Object[][] {{slot, slot.findViewById(R.id.closeButton)},
                {card, card.scratchDialog.findViewById(R.id.dialog_sc_laterBtn)}}) {
            ((View) row[1]).performClick();
            assertTrue(((Activity) row[0]).isFinishing());
        }
    }

    @Test
    public void wheelSpinShowsTheChargeAndTheServerRecordsIt() throws Exception {
        Home.balance = "500";
        // Three spins already made leaves two, which the screen shows once its load reports
        // spinsLeft as 2.
        GamesApi.spinsMade = 3;
        Wheel wheel = open(Wheel.class, new Intent());
        TestBackend.await(() -> wheel.spinsLeft == 2);
        wheel.spinButton.performClick();
        // Two spins are free; the one paid spin made so far is shown as charged.
        assertEquals("490", wheel.pointsText.getText().toString());
        assertTrue(wheel.wheel.isSpinning);
        // Five simulated seconds let the spin animation end before the server side is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // spinCount reaching 4 shows that the backend recorded the new spin. The balance there
        // ends at 990 and one spin is left.
        TestBackend.await(() -> wheel.spinCount == 4);
        assertFalse(wheel.wheel.isSpinning);
        assertEquals(1, wheel.spinsLeft);
        assertEquals(990, server.backend.balance);
    }

    @Test
    public void wheelRefusesToSpinWithoutSpinsOrItems() throws Exception {
        Home.balance = "500";
        // Round one has 8 items with 5 spins made, and the tap gives the try_tomorrow toast. Round
        // two has no items with 0 spins made, the expected toast text is empty and spinFailed is
        // set. The wheel turns in neither round.
        for (int items : new int[] {8, 0}) {
            GamesApi.spinsMade = items == 0 ? 0 : 5;
            GamesApi.wheelItems = items;
            Wheel wheel = open(Wheel.class, new Intent());
            // spinCost reaching 10 marks the end of the wheel's load, so the tap is handled with
            // the data in place.
            TestBackend.await(() -> wheel.spinCost == 10);
            wheel.spinButton.performClick();
            assertEquals(items == 0 ? "" : wheel.getString(R.string.try_tomorrow), toast());
            assertEquals(items == 0, wheel.spinFailed);
            assertFalse(wheel.wheel.isSpinning);
        }
    }

    @Test
    public void wheelOpensOffers() {
        Wheel wheel = open(Wheel.class, new Intent());
        wheel.findViewById(R.id.offersButton).performClick();
        assertEquals(Offers.class.getName(), shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lottoPicksAnimateAndResetClearsThem() throws Exception {
        Lotto lotto = open(Lotto.class, new Intent());
        ViewGroup panel = lotto.findViewById(R.id.numbersPanel);
        // Ten number views in the panel mark the end of the lotto load.
        TestBackend.await(() -> panel.getChildCount() == 10);
        panel.getChildAt(2).performClick();
        panel.getChildAt(6).performClick();
        // The second pick, child index 6, shows as number 7 in the second slot.
        assertEquals("7", lotto.numberViews[1].getText().toString());
        // busy stays true while the pick animates and drops to false within a simulated second.
        assertTrue(lotto.picks.busy);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(lotto.picks.busy);
        // Reset clears the pick count and empties the slots.
        lotto.findViewById(R.id.resetButton).performClick();
        assertEquals(0, lotto.pickedCount);
        assertEquals("", lotto.numberViews[0].getText().toString());
    }

    @Test
    public void loadErrorsRetryFromTheirDialog() throws Exception {
        Dialog shown = null;
        for (Class<? extends Activity> screen : List.of(Wheel.class, Lotto.class, ScratcherCat.class)) {
            // With the backend stopped, the screen's load fails and it shows an error dialog.
            server.backend.stop();
            Activity activity = open(screen, new Intent());
            // previous is copied into a new local because the wait lambda needs an effectively
            // final value. Comparing against it makes the wait pass only for a dialog this round
            // created.
            Dialog previous = shown;
            TestBackend.await(() -> ShadowDialog.getLatestDialog() != previous);
            shown = ShadowDialog.getLatestDialog();
            // A fresh backend is in place before retry, so the retried load succeeds.
            server.backend = TestBackend.start();
            shown.findViewById(R.id.retry).performClick();
            assertFalse(shown.isShowing());
            // Each screen has its own sign of a finished load: 5 spins left, lotto data present,
            // or 3 categories.
            TestBackend.await(() -> activity instanceof Wheel ? ((Wheel) activity).spinsLeft == 5
                    : activity instanceof Lotto ? ((Lotto) activity).data != null : ((ScratcherCat) activity).categories.size() == 3);
        }
    }

    @Test
    public void scratchCardPlaysOnceAndAnnouncesTheWinThenTheFreeChances() throws Exception {
        // Marking "1-1" unplayed lets the card be played. The coordinates set where the scratch
        // area lies, and for these values the test expects guideLeft at about 0.0992.
        GamesApi.unplayed.add("1-1");
        GamesApi.coordinates = "10,90,40,100";
        Scratcher scratcher = loadedCard();
        assertTrue(scratcher.scratchDialog.isShowing());
        assertTrue(scratcher.scratchContainer.getChildAt(0) instanceof ScratchView);
        assertEquals(0.0992f, scratcher.guideLeft.percent, 1e-4f);
        // The yes button plays the card. The win screen opens with the prize text, and the backend
        // balance reaches 1050.
        scratcher.scratchDialog.findViewById(R.id.dialog_sc_yesBtn).performClick();
        TestBackend.await(() -> shadowOf(scratcher).peekNextStartedActivityForResult() != null);
        Intent win = shadowOf(scratcher).getNextStartedActivityForResult().intent;
        assertEquals("You won 50 points", win.getStringExtra("text"));
        assertEquals(1050, server.backend.balance);
        // Result code 55 from the win screen makes the card open the chances screen with code 56
        // and leaves freeChances at 0.
        shadowOf(scratcher).receiveResult(win, 55, null);
        Intent chances = shadowOf(scratcher).getNextStartedActivityForResult().intent;
        assertEquals(56, chances.getIntExtra("code", 0));
        assertEquals(0, scratcher.freeChances);
        // Result 56 from the chances screen makes the card finish with result code 10.
        shadowOf(scratcher).receiveResult(chances, 56, null);
        assertEquals(10, shadowOf(scratcher).getResultCode());
        assertTrue(scratcher.isFinishing());
        // Playing the same card id a second time is refused by the backend with this toast text.
        loadedCard().scratchDialog.findViewById(R.id.dialog_sc_yesBtn).performClick();
        TestBackend.await(() -> "Card not bought or already played".equals(toast()));
    }

    @Test
    public void invalidCardCoordinatesShowAToast() throws Exception {
        // With these coordinates the screen shows invalid_coordination and adds no ScratchView.
        GamesApi.coordinates = "90,10,40,80";
        Scratcher scratcher = loadedCard();
        assertEquals(scratcher.getString(R.string.invalid_coordination), toast());
        assertEquals(0, scratcher.scratchContainer.getChildCount());
    }

    @Test
    public void scratcherCatBuysTheChosenQuantity() throws Exception {
        ScratcherCat cat = cat();
        // One plus tap makes the quantity 2, and the total reads 100, which matches the 50 per
        // card seen in the next test.
        cat.findViewById(R.id.plusButton).performClick();
        assertEquals("100", cat.totalText.getText().toString());
        cat.findViewById(R.id.buyButton).performClick();
        assertTrue(ShadowDialog.getLatestDialog() == cat.betDialog);
        cat.betDialog.findViewById(R.id.betButton).performClick();
        TestBackend.await(() -> shadowOf(cat).peekNextStartedActivity() != null);
        // Buying opens card "2-1" and takes the 100 total from the backend balance, leaving 900.
        assertEquals("2-1", shadowOf(cat).getNextStartedActivity().getStringExtra("id"));
        assertEquals(900, server.backend.balance);
        // With the balance at zero, the backend refuses the same purchase with an "Insufficient
        // balance" toast.
        server.backend.balance = 0;
        cat.findViewById(R.id.buyButton).performClick();
        cat.betDialog.findViewById(R.id.betButton).performClick();
        TestBackend.await(() -> "Insufficient balance".equals(toast()));
    }

    @Test
    public void scratcherCatQuantityStaysAtOneAndWithinTheBalance() throws Exception {
        server.backend.balance = 60;
        ScratcherCat cat = cat();
        // Minus at quantity 1 changes nothing. Plus would cost 100, more than the 60 balance, so
        // the quantity stays at 1 and the total at 50.
        cat.findViewById(R.id.minusButton).performClick();
        cat.findViewById(R.id.plusButton).performClick();
        assertEquals(cat.getString(R.string.insufficient_balance), toast());
        assertEquals(1, cat.quantity);
        assertEquals("50", cat.totalText.getText().toString());
    }

    @Test
    public void confettiReturnsItsCodeWithBtn() {
        // The code extra comes back as the result code, with btn set to true in the result intent.
        Confetti confetti = open(Confetti.class, new Intent().putExtra("code", 56));
        confetti.findViewById(R.id.confettiButton).performClick();
        assertEquals(56, shadowOf(confetti).getResultCode());
        assertTrue(shadowOf(confetti).getResultIntent().getBooleanExtra("btn", false));
        assertTrue(confetti.isFinishing());
    }
}
