package com.dramevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dramevo.app.account.Deeplink;
import com.dramevo.app.helper.Dlink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The app-wide default preferences, the same store the screens use, so tests can seed or check
     * "tos" and "rfb" directly.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Pops the next intent the activity started and returns its class name; if nothing was
     * started, the chained call throws and the test fails.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensTosUntilAcceptedThenHome() {
        // Without "tos" a fresh Splash goes to Tos; once it is set, a second fresh Splash goes to
        // Home.
        assertEquals(Tos.class.getName(), next(Robolectric.buildActivity(Splash.class).setup().get()));
        prefs().edit().putBoolean("tos", true).apply();
        assertEquals(Home.class.getName(), next(Robolectric.buildActivity(Splash.class).setup().get()));
    }

    @Test
    public void acceptingTheTermsOpensHomeOnceAndSavesTos() {
        Tos tos = Robolectric.buildActivity(Tos.class).setup().get();
        // Tapping twice must start Home only once: the second getNextStartedActivity below is
        // null, and the button then shows the please_wait string from the Tapjoy resources.
        tos.acceptButton.performClick();
        tos.acceptButton.performClick();
        assertEquals(Home.class.getName(), next(tos));
        assertNull(shadowOf(tos).getNextStartedActivity());
        assertTrue(tos.isFinishing());
        assertTrue(prefs().getBoolean("tos", false));
        assertEquals(tos.getString(com.tapjoy.sdk.R.string.please_wait), tos.acceptButton.getText().toString());
    }

    @Test
    public void dynamicLinkStoresItsReferrerAndAlwaysStartsSplash() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), Dlink.class)
                .setData(Uri.parse("https://example.test/join?iby=abc"));
        assertEquals(Splash.class.getName(), next(Robolectric.buildActivity(Dlink.class, link).setup().get()));
        assertEquals("abc", prefs().getString("rfb", null));

        // Clearing here makes the final assertNull prove that iby=0 and an intent with no data
        // both store no referrer.
        prefs().edit().clear().apply();
        link.setData(Uri.parse("https://example.test/join?iby=0"));
        assertEquals(Splash.class.getName(), next(Robolectric.buildActivity(Dlink.class, link).setup().get()));
        assertEquals(Splash.class.getName(), next(Robolectric.buildActivity(Dlink.class).setup().get()));
        assertNull(prefs().getString("rfb", null));
    }

    @Test
    public void aLinkOnTheAppsDomainOpensDlink() {
        // Resolving a VIEW intent for the domain_name host through the package manager shows that
        // the manifest routes such links to Dlink.
        Uri link = Uri.parse("https://" + RuntimeEnvironment.getApplication().getString(R.string.domain_name) + "/?iby=x");
        assertEquals(Dlink.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, link), 0).activityInfo.name);
    }

    @Test
    public void deeplinkCancelAndExitCloseTheTask() {
        // Each button gets its own fresh Deeplink, since the first click already finishes the
        // screen.
        for (int id : new int[] {R.id.cancelButton, R.id.exitButton}) {
            Deeplink deeplink = Robolectric.buildActivity(Deeplink.class).setup().get();
            deeplink.findViewById(id).performClick();
            assertTrue(deeplink.isFinishing());
        }
    }

    @Test
    public void homeShowsTheBalanceFromTheBackend() throws Exception {
        Backend backend = TestBackend.start();
        try {
            // Set before Home is built so its first request gets 1234; Home.balance is a static
            // string the request fills in, which the await polls.
            backend.balance = 1234;
            Home home = Robolectric.buildActivity(Home.class).setup().get();
            TestBackend.await(() -> "1234".equals(Home.balance));
            assertEquals(home.getString(R.string.balance_points, "1234"), home.balanceView.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedUpdateReachesTheSink() throws Exception {
        Backend backend = TestBackend.start();
        // Stopping at once makes Home's request fail to connect; the toast text names
        // ConnectException, and the preset static balance of "0" stays unchanged.
        backend.stop();
        Home.balance = "0";
        Robolectric.buildActivity(Home.class).setup();
        TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
        assertEquals("0", Home.balance);
    }
}
