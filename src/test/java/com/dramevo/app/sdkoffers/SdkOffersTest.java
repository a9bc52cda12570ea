/*
 * Launches each ad offer screen under Robolectric and checks whether it finishes, which toast it
 * leaves and which static `Offers` flags it sets. The `start` helper builds the launch intent,
 * takes the activity through setup and then drains the main looper, so every assertion sees the
 * screen after its posted work has run. Several tests set a static switch on an SDK class just
 * before `start` and clear it right after, so that switch affects only that one launch and not
 * later screens in the same run.
 */
package com.dramevo.app.sdkoffers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.adcolony.sdk.b;
import com.adcolony.sdk.m;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.dramevo.app.Home;
import com.dramevo.app.TestBackend;
import com.dramevo.app.offers.Offers;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkOffersTest {
    /**
     * All eight offer screens; `screensWithoutParametersClose` expects every one of them to finish
     * when launched without the params extra.
     */
    private static final List<Class<? extends Activity>> SCREENS = List.of(adcolony.class, admob.class,
            applovin.class, ironsrc_c.class, ironsrc_v.class, unityads.class, chartboost.class, vungle.class);

    /**
     * Every launch carries user "u1"; with `params` true, one JSON string holding app_id, zone_id,
     * unit_id and app_key is shared by every screen type.
     */
    private static <T extends Activity> T start(Class<T> screen, boolean params) {
        Intent intent = new Intent().putExtra("user", "u1");
        if (params) {
            intent.putExtra("params", "{\"app_id\":\"a1\",\"zone_id\":\"z1\",\"unit_id\":\"u1\",\"app_key\":\"k1\"}");
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper runs the tasks queued during setup before the caller reads
        // `isFinishing` or toasts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void screensWithoutParametersClose() {
        for (Class<? extends Activity> screen : SCREENS) {
            assertTrue(screen.getName(), start(screen, false).isFinishing());
        }
    }

    @Test
    public void noFillIsShownAndCloses() throws Exception {
        // Only these five screens are expected to show "No fill"; the toast shadow is reset per
        // screen so the latest toast belongs to the screen just launched.
        for (Class<? extends Activity> screen : List.of(adcolony.class, admob.class, applovin.class, chartboost.class, vungle.class)) {
            ShadowToast.reset();
            Activity activity = start(screen, true);
            // The test waits on `isFinishing` before it reads the toast, so the toast is checked
            // only once the screen has closed.
            TestBackend.await(activity::isFinishing);
            assertEquals(screen.getName(), "No fill", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void adcolonyShowsAFilledAdAndClosesWithIt() throws Exception {
        Offers.adShown = false;
        // The fill object is present only during this launch and is set back to null right after
        // `start`.
        b.fill = new m();
        adcolony screen = start(adcolony.class, true);
        b.fill = null;
        TestBackend.await(() -> Offers.adShown);
        assertFalse(screen.progressDialog.isShowing());
        // Invoking the listener callback after the ad is shown is what the test expects to finish
        // the screen.
        screen.interstitialListener.a();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void admobShowsTheAdAndGrantsTheReward() {
        // The same `ad` instance is kept so the test can check which activity it was shown in and
        // trigger its reward listener directly.
        RewardedAd ad = RewardedAd.loadable = new RewardedAd();
        Offers.rewardEarned = false;
        admob screen = start(admob.class, true);
        RewardedAd.loadable = null;
        assertSame(screen, ad.shownIn);
        ad.rewardListener.onUserEarnedReward(new RewardItem());
        assertTrue(Offers.rewardEarned);
    }

    @Test
    public void applovinShowsALoadedAdAndClosesWhenInitFails() {
        // First launch: a loadable ad and a working init are expected to finish the screen with a
        // reward and no toast; the second launch flips `initFails` for that one launch only.
        MaxRewardedAd.loadable = true;
        Offers.rewardEarned = false;
        assertTrue(start(applovin.class, true).isFinishing());
        assertTrue(Offers.rewardEarned);
        assertNull(ShadowToast.getLatestToast());
        AppLovinSdk.initFails = true;
        applovin failed = start(applovin.class, true);
        AppLovinSdk.initFails = false;
        assertTrue(failed.isFinishing());
        assertEquals("Could not initialize SDK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unityadsShowsThePlacement() {
        // Only the last entry of `UnityAds.shown` is checked, so entries left by earlier launches
        // do not affect the result.
        Home.placementId = "p1";
        UnityAds.loaded = true;
        Offers.rewardEarned = false;
        start(unityads.class, true);
        assertEquals("p1", UnityAds.shown.get(UnityAds.shown.size() - 1));
        assertTrue(Offers.rewardEarned);
    }

    @Test
    public void ironsrcInitIsStoredAndOfferwallScreenCloses() {
        // `Home.prefs` must be set before `ironsrc_v` starts so the stored "ironsrc" value can be
        // read back from the same preferences.
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        start(ironsrc_v.class, true);
        assertEquals("1", Home.prefs.getString("ironsrc", null));
        ironsrc_c screen = start(ironsrc_c.class, true);
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}
