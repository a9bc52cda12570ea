package com.dramevo.app.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.dramevo.app.R;
import com.dramevo.app.TestBackend;
import com.dramevo.app.helper.SessionCache;
import com.dramevo.app.helper.Surf;
import com.google.firebase.dynamiclinks.DynamicLink;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String LINK = "https://localhost/?iby=FRIEND42";
    @Rule
    public final TestBackend server = new TestBackend();

    @After
    public void resetLinks() {
        DynamicLink.Builder.failure = null;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void closeButtonsFinishTheirScreen() {
        // Row columns are screen class, button id and expected result code; only Profile sets 9,
        // the rest leave RESULT_CANCELED, and wHistory appears twice, once for closeButton and
        // once for backButton.
        int none = Activity.RESULT_CANCELED, close = R.id.closeButton;
        Object[][] rows = {{LoginPhone.class, close, none}, {Refs.class, close, none}, {Register.class, close, none},
                {Profile.class, close, 9}, {Gift.class, close, none}, {rHistory.class, close, none},
                {wHistory.class, close, none}, {wHistory.class, R.id.backButton, none}};
        for (Object[] row : rows) {
            Activity screen = open((Class<Activity>) row[0], null);
            screen.findViewById((int) row[1]).performClick();
            assertTrue(row[0].toString(), screen.isFinishing());
            assertEquals(row[0].toString(), row[2], shadowOf(screen).getResultCode());
        }
    }

    @Test
    public void loginOpensRegister() {
        Login login = open(Login.class, null);
        login.findViewById(R.id.registerButton).performClick();
        // Register is started for a result, so it appears only in getNextStartedActivityForResult.
        assertEquals(Register.class.getName(),
                shadowOf(login).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void retrieveDialogResetsTheForm() throws Exception {
        Login login = open(Login.class, null);
        Button retrieve = login.findViewById(R.id.retrieveButton);
        retrieve.performClick();
        assertEquals(View.VISIBLE, login.progressView.getVisibility());
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_login_okBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(login.inProgress);
        assertEquals(login.getString(R.string.retrieve), retrieve.getText().toString());
        assertEquals(View.GONE, login.progressView.getVisibility());
    }

    @Test
    public void codeIsRequestedOnceUntilAnswered() throws Exception {
        LoginPhone phone = open(LoginPhone.class, null);
        // A second tap while a request is pending must reuse the same pendingRequest object; once
        // the answer clears it, resend starts a new one.
        phone.findViewById(R.id.requestButton).performClick();
        Object first = phone.pendingRequest;
        phone.findViewById(R.id.requestButton).performClick();
        assertNotNull(first);
        assertSame(first, phone.pendingRequest);
        TestBackend.await(() -> phone.pendingRequest == null);
        phone.findViewById(R.id.resendButton).performClick();
        assertNotNull(phone.pendingRequest);
    }

    @Test
    public void registerOpensTermsInSurf() {
        Register register = open(Register.class, null);
        register.findViewById(R.id.termsButton).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(Surf.class.getName(), next.getComponent().getClassName());
        assertEquals("https://localhost/terms", next.getStringExtra("url"));
    }

    @Test
    public void profileSubmitsOnlyNonEmptyInputAsType3() throws Exception {
        Profile profile = open(Profile.class, null);
        // Empty input sends nothing and leaves requestType at 0; "ABC" sends type 3, and the
        // answer produces the toast "Saved: ABC".
        profile.findViewById(R.id.submitButton).performClick();
        assertEquals(0, profile.requestType);
        profile.inputField.setText("ABC");
        profile.findViewById(R.id.submitButton).performClick();
        assertEquals(3, profile.requestType);
        TestBackend.await(() -> "Saved: ABC".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void profileCopiesReferralCode() {
        // The "code" extra is what the copy button puts on the clipboard.
        Profile profile = open(Profile.class, new Intent().putExtra("code", "FRIEND42"));
        profile.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = profile.getSystemService(ClipboardManager.class);
        assertEquals("FRIEND42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(profile.getString(R.string.ref_code_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void giftDialogDismisses() {
        // Gift shows its dialog as soon as it is set up, with no tap needed.
        open(Gift.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_gift_okBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens Refs and waits until the referral link has loaded, so sharing and copying can be
     * tested.
     */
    static Refs loaded() throws Exception {
        Refs refs = open(Refs.class, null);
        TestBackend.await(() -> refs.referralLink != null);
        return refs;
    }

    // Installs an app of the package that takes the action (SEND text, or VIEW https).
    static void install(String pkg, String action) throws Exception {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName app = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // SEND filters match the text/plain type and the others match the https scheme; the filter
        // is added only after the activity is registered, so intents can resolve to the new
        // package.
        if (action.equals(Intent.ACTION_SEND)) filter.addDataType("text/plain");
        else filter.addDataScheme("https");
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    @Test
    public void copiesTheLoadedLink() throws Exception {
        // Set before Refs loads, so the link ends in iby=PAL7 instead of the default code.
        server.backend.refCode = "PAL7";
        Refs refs = loaded();
        assertEquals("https://localhost/?iby=PAL7", refs.linkView.getText().toString());
        refs.findViewById(R.id.copyButton).performClick();
        ClipboardManager clipboard = refs.getSystemService(ClipboardManager.class);
        assertEquals("https://localhost/?iby=PAL7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(refs.getString(R.string.ref_link_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharesGoToTheInstalledAppOrFallBack() throws Exception {
        Refs refs = loaded();
        // With activity checks on, starting an intent that nothing can handle fails, which is what
        // makes the Telegram tap fall back to the not-installed toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        refs.findViewById(R.id.telegramButton).performClick();
        assertEquals("Telegram is not been installed.", ShadowToast.getTextOfLatestToast());
        // Each row installs one more app; Facebook tries katana, then lite, then the web sharer.
        String view = Intent.ACTION_VIEW, send = Intent.ACTION_SEND, fb = "com.facebook.";
        // Columns are package to install, its action, button to tap, expected target package and
        // expected data. For example, with only the browser installed, Facebook gets a VIEW of the
        // web sharer with no package; after lite it sends to lite, and after katana to katana.
        Object[][] rows = {{"browser", view, R.id.facebookButton, null, "https://www.facebook.com/sharer/sharer.php?u=" + LINK},
                {fb + "lite", send, R.id.facebookButton, fb + "lite", null},
                {fb + "katana", send, R.id.facebookButton, fb + "katana", null},
                {"org.telegram.messenger", send, R.id.telegramButton, "org.telegram.messenger", null}};
        for (Object[] row : rows) {
            install((String) row[0], (String) row[1]);
            refs.findViewById((int) row[2]).performClick();
            Intent shared = shadowOf(refs).getNextStartedActivity();
            assertEquals(row[1], shared.getAction());
            assertEquals(row[3], shared.getPackage());
            assertEquals(row[4], shared.getDataString());
        }
    }

    @Test
    public void linkFailureIsShownAndSharingWaits() throws Exception {
        // Making short-link creation fail shows its message in linkView, and each share tap then
        // gives a new ref_link_not_ready toast; assertNotSame proves a new toast appeared even
        // though its text repeats.
        DynamicLink.Builder.failure = new Exception("Short links are unavailable");
        Refs refs = open(Refs.class, null);
        TestBackend.await(() -> "Short links are unavailable".equals(refs.linkView.getText().toString()));
        for (int button : new int[] {R.id.facebookButton, R.id.telegramButton}) {
            Toast before = ShadowToast.getLatestToast();
            refs.findViewById(button).performClick();
            assertNotSame(before, ShadowToast.getLatestToast());
            assertEquals(refs.getString(R.string.ref_link_not_ready), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void retryReloadsAfterALoadError() throws Exception {
        int port = URI.create(server.backend.url()).getPort();
        server.backend.stop();
        Refs refs = open(Refs.class, null);
        TestBackend.await(() -> refs.errorDialog != null);
        server.backend = Backend.start(port);
        refs.errorDialog.findViewById(R.id.retry).performClick();
        assertFalse(refs.errorDialog.isShowing());
        TestBackend.await(() -> LINK.equals(refs.referralLink));
    }

    @Test
    public void hardwareButtonsSwitchAccelerationAndHighlight() {
        Settings settings = open(Settings.class, null);
        // Each row holds the clicked button, the other button and the expected "is_hw"; the
        // getBoolean default is the opposite value, so the assert only passes if the click wrote
        // it.
        Object[][] rows = {{settings.hwOffButton, settings.hwOnButton, false}, {settings.hwOnButton, settings.hwOffButton, true}};
        for (Object[] row : rows) {
            View clicked = (View) row[0];
            clicked.performClick();
            assertEquals(R.drawable.rc_blue, shadowOf(clicked.getBackground()).getCreatedFromResId());
            assertEquals(R.drawable.rc_colorprimary, shadowOf(((View) row[1]).getBackground()).getCreatedFromResId());
            assertEquals(row[2], settings.prefs.getBoolean("is_hw", !(boolean) row[2]));
        }
    }

    @Test
    public void clearDropsTheSessionCaches() {
        Settings settings = open(Settings.class, null);
        // Seeded so the clear button has entries to drop from both caches.
        SessionCache.listCache.put("games", "list");
        SessionCache.dataCache.put("user", "data");
        settings.findViewById(R.id.clearButton).performClick();
        assertTrue(SessionCache.listCache.isEmpty());
        assertTrue(SessionCache.dataCache.isEmpty());
        assertEquals(settings.getString(R.string.session_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoShowsTheSettingsDialog() {
        Settings settings = open(Settings.class, null);
        settings.findViewById(R.id.infoButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows acc_settings_info as its message, and its positive button dismisses it.
        assertEquals(settings.getString(R.string.acc_settings_info), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void messagesSwitchSavesOnceSubscribed() {
        Settings settings = open(Settings.class, null);
        // One tap stores 1 under "p_msgs" and leaves pending false once the subscription is done.
        settings.findViewById(R.id.messagesSwitch).performClick();
        assertEquals(1, settings.prefs.getInt("p_msgs", 0));
        assertFalse(settings.pending);
    }
}
