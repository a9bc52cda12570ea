/*
 * Tests the offers screens (offer list, YouTube, pay-per-view, surf, API offers, global message)
 * and the ad and player wiring they use. A fresh backend is started before each test and stopped
 * after it. Static ad fields are cleared afterwards so a loaded ad does not carry into the next
 * test. start gives every screen the same url, time and id extras. click runs pending main-looper
 * work before and after the tap, so the handlers and what they post have finished before
 * assertions. The player tests reach the page bridge through the JavaScript interface registered
 * on the player host.
 */
package com.dramevo.app.offers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import com.dramevo.app.*;
import com.dramevo.app.helper.*;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.ads.UnityAds;
import com.ytplayer.library.player.*;

import org.eldatia.mintlib.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.*;

import app.clicks.YTPlayer;
import app.dispatch.PlayerListenerHolder;
import app.dispatch.views.ListenerHost;
import backend.*;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Gives Home a placement id so the ad code has one to load with.
        Home.placementId = "unit";
    }

    @After
    public void tearDown() {
        backend.stop();
        // GlobalAds.rewardedAd and RewardedAd.loadable are static, so leaving them set would hand
        // a loaded ad to the next test.
        GlobalAds.rewardedAd = RewardedAd.loadable = null;
    }

    private static <T extends Activity> T start(Class<T> screen) {
        // The same extras serve every screen. "m7" is the id the global message test expects to be
        // stored, and time 2 drives the pay-per-view countdown.
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/").putExtra("time", 2).putExtra("id", "m7");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Offers offers() throws Exception {
        Offers offers = start(Offers.class);
        // offers() and yt() return once the screen's load has filled data or created the dialog.
        TestBackend.await(() -> offers.data != null);
        return offers;
    }

    private static Yt yt() throws Exception {
        Yt yt = start(Yt.class);
        TestBackend.await(() -> yt.dialog != null);
        return yt;
    }

    private static PlayerListenerHolder bridge(ListenerHost host) {
        // Fetches the object the player host registered under "YouTubePlayerBridge", which tests
        // call in place of the page script.
        return (PlayerListenerHolder) shadowOf(host).getJavascriptInterface("YouTubePlayerBridge");
    }

    @Test
    public void checkSendsOneRequestAtATime() throws Exception {
        Offers offers = offers();
        View check = offers.findViewById(R.id.checkButton);
        check.performClick();
        // A second tap while a check is running sends nothing more. The status shows "checking"
        // until the reply, the backend counts exactly one check, and the status then shows the
        // balance.
        check.performClick();
        assertEquals(offers.getString(R.string.checking), offers.statusView.getText().toString());
        TestBackend.await(() -> !offers.checking);
        assertEquals(1, OffersApi.checks);
        assertEquals("Balance: 1000", offers.statusView.getText().toString());
    }

    @Test
    public void loadErrorsOfferRetry() throws Exception {
        // Port 1 on the loopback address makes both screens' loads fail, so each shows an error
        // dialog.
        ApiConfig.baseUrl = "http://127.0.0.1:1/";
        Offers offers = start(Offers.class);
        Yt yt = start(Yt.class);
        TestBackend.await(() -> offers.errorDialog != null && yt.errorDialog != null);
        // Restoring the backend URL before retry lets both retried loads fill their data.
        ApiConfig.baseUrl = backend.url();
        click(offers.errorDialog.findViewById(R.id.retry));
        click(yt.errorDialog.findViewById(R.id.retry));
        TestBackend.await(() -> offers.data != null && yt.data != null);
    }

    @Test
    public void offersOpensVideosAndVisits() throws Exception {
        Offers offers = offers();
        click(offers.findViewById(R.id.ytButton));
        assertEquals(Yt.class.getName(), shadowOf(offers).getNextStartedActivity().getComponent().getClassName());
        click(offers.findViewById(R.id.ppvButton));
        assertEquals(PPVOffers.class.getName(), shadowOf(offers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeButtonsFinish() {
        Object[][] cases = {{PPVOffers.class, R.id.closeButton}, {APIOffers.class, R.id.closeButton},
                {Surf.class, R.id.closeButton}, {GlobalMsg.class, R.id.closeButton}, {Yt.class, R.id.backButton}};
        for (Object[] c : cases) {
            // Yt leaves through its back button. The other screens use a close button.
            Activity activity = start((Class<? extends Activity>) c[0]);
            activity.findViewById((int) c[1]).performClick();
            assertTrue(c[0].toString(), activity.isFinishing());
        }
    }

    @Test
    public void globalMsgRemembersIdWhenNotWanted() {
        GlobalMsg msg = start(GlobalMsg.class);
        // With "don't show again" checked, closing stores the message id "m7" under "rmid".
        click(msg.dontShowAgain);
        click(msg.findViewById(R.id.closeButton));
        assertEquals("m7", Home.prefs.getString("rmid", null));
    }

    private static Surf linkToFile() {
        Surf surf = start(Surf.class);
        // Calls the web view's download listener as if a PDF link had been tapped, which shows the
        // screen's download dialog.
        shadowOf((WebView) surf.findViewById(R.id.webView)).getDownloadListener()
                .onDownloadStart("http://127.0.0.1:1/a.pdf", "agent", null, "application/pdf", 10);
        return surf;
    }

    @Test
    public void surfDownloadsTheLinkedFile() {
        Surf surf = linkToFile();
        click(surf.downloadDialog.findViewById(R.id.downloadButton));
        // Downloading sends exactly one DownloadManager request and shows a toast.
        assertEquals(1, shadowOf(surf.getSystemService(DownloadManager.class)).getRequestCount());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogButtonsDismiss() throws Exception {
        Surf surf = linkToFile();
        click(surf.downloadDialog.findViewById(R.id.cancelButton));
        assertFalse(surf.downloadDialog.isShowing());
        Yt yt = yt();
        click(yt.dialog.findViewById(R.id.closeButton));
        assertFalse(yt.dialog.isShowing());
    }

    @Test
    public void rewardedAdButtonShowsTheLoadedAdOnce() throws Exception {
        // Setting RewardedAd.loadable makes the next load yield this ad, so the offers screen
        // shows its ad button.
        RewardedAd ad = RewardedAd.loadable = new RewardedAd();
        Offers offers = offers();
        View button = offers.findViewById(R.id.adButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        click(button);
        // The ad is shown in the offers screen and GlobalAds.rewardedAd is cleared, so it cannot
        // be shown twice, and the ad area is hidden.
        assertSame(offers, ad.shownIn);
        assertNull(GlobalAds.rewardedAd);
        assertEquals(View.GONE, offers.findViewById(R.id.adContainer).getVisibility());
    }

    @Test
    public void theUpdatesPlacementLoadsAndItsAlternateAdsShowUnity() throws Exception {
        backend.placementId = "p9";
        // The backend supplies placement "p9" with alternate ads on. Setting up Home fetches these
        // and sets useAlternateAds.
        backend.alternateAds = UnityAds.loaded = true;
        RewardedAd.loadable = new RewardedAd();
        Offers.rewardEarned = false;
        Robolectric.buildActivity(Home.class).setup();
        TestBackend.await(() -> Home.useAlternateAds);
        offers().findViewById(R.id.adButton).performClick();
        // useAlternateAds is static, so it is reset before the assertions, since they could fail
        // and leave it set for later tests.
        Home.useAlternateAds = false;
        // Both the rewarded load and the Unity show used "p9", and the Unity path marks the reward
        // as earned.
        assertEquals("p9", RewardedAd.loads.get(RewardedAd.loads.size() - 1));
        assertEquals("p9", UnityAds.shown.get(UnityAds.shown.size() - 1));
        assertTrue(Offers.rewardEarned);
    }

    @Test
    public void adLoadsOnlyWhileNoneIsLoaded() throws Exception {
        GlobalAds.rewardedAd = new RewardedAd();
        int loads = RewardedAd.loads.size();
        offers();
        // With an ad already held in GlobalAds, opening offers must not add to RewardedAd.loads.
        assertEquals(loads, RewardedAd.loads.size());
    }

    @Test
    public void ppvCountsDownThenReportsTheVisit() throws Exception {
        PPV ppv = start(PPV.class);
        // Two seconds of countdown end in a report of the visit. The screen then finishes and
        // drops its timer.
        assertEquals("1", ppv.countdownView.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestBackend.await(ppv::isFinishing);
        assertNull(ppv.timer);
    }

    @Test
    public void ppvVisitIsNotReportedOnceCancelledOrFinishing() {
        PPV ppv = start(PPV.class);
        RequestTimer timer = ppv.timer;
        // With cancelled set, the timer's finish leaves the screen's timer in place.
        ppv.cancelled = true;
        timer.onFinish();
        assertSame(timer, ppv.timer);
        ppv.cancelled = false;
        ppv.finish();
        // Once the screen is finishing, the timer's finish hides the progress view and drops the
        // timer.
        timer.onFinish();
        assertEquals(View.GONE, ppv.progressView.getVisibility());
        assertNull(ppv.timer);
    }

    @Test
    public void playerPageCallsTellTheListeners() throws Exception {
        YTPlayer player = yt().dialog.findViewById(R.id.player);
        ListenerHost host = player.playerPanel;
        List<Object> events = new ArrayList<>();
        host.youTubePlayerInitListener = p -> events.add("init");
        host.listeners.add(new ListenerHost.Listener() {
            public void onReady(ListenerHost p) { events.add("ready"); }
            public void onStateChange(ListenerHost p, PlayerState s) { events.add(s); }
            public void onPlaybackQualityChange(ListenerHost p, PlaybackQuality q) { events.add(q); }
            public void onPlaybackRateChange(ListenerHost p, PlaybackRate r) { events.add(r); }
            public void onError(ListenerHost p, PlayerError e) { events.add(e); }
            public void onApiChange(ListenerHost p) { events.add("api"); }
            public void onVideoId(ListenerHost p, String id) { events.add(id); }
        });
        player.seekBarView.videoDurationTextView.setText("3:00");
        PlayerListenerHolder bridge = bridge(host);
        // Each bridge call reaches the init listener or the registered listener in call order.
        // Unrecognised quality, rate and error strings arrive as the UNKNOWN values.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        bridge.sendStateChange("PLAYING");
        bridge.sendPlaybackQualityChange("hd720");
        bridge.sendPlaybackRateChange("1");
        bridge.sendError("5");
        bridge.sendApiChange();
        bridge.sendVideoId("v1");
        click(player);
        assertEquals(List.of("init", "ready", PlayerState.PLAYING, PlaybackQuality.UNKNOWN, PlaybackRate.UNKNOWN,
                PlayerError.UNKNOWN, "api", "v1"), events);
        // After the tap on the player, the duration text set to "3:00" above is expected to be
        // empty.
        assertEquals("", player.seekBarView.videoDurationTextView.getText().toString());
    }

    @Test
    public void playPauseRunsThePageFunctions() throws Exception {
        Yt yt = yt();
        ListenerHost host = ((YTPlayer) yt.dialog.findViewById(R.id.player)).playerPanel;
        // With nothing playing, the button runs playVideo() in the page. Once the bridge reports
        // PLAYING, the same button runs pauseVideo().
        click(yt.dialog.findViewById(R.id.playPauseButton));
        assertEquals("javascript:playVideo()", shadowOf(host).getLastLoadedUrl());
        bridge(host).sendStateChange("PLAYING");
        click(yt.dialog.findViewById(R.id.playPauseButton));
        assertEquals("javascript:pauseVideo()", shadowOf(host).getLastLoadedUrl());
    }

    @Test
    public void openButtonOpensTheVideoAtTheSeekBarPosition() throws Exception {
        OffersApi.videos = new String[] {"v9"};
        Yt yt = yt();
        ((YTPlayer) yt.dialog.findViewById(R.id.player)).seekBarView.seekBar.setProgress(42);
        // The open button starts a YouTube watch URL for video "v9", with the seek bar position 42
        // as the t fragment.
        click(yt.dialog.findViewById(R.id.openButton));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://www.youtube.com/watch?v=v9&rel=0#t=42", open.getDataString());
    }

    @Test
    public void playerViewFlipsTheToggle() throws Exception {
        YTPlayer.PlayerView view = ((YTPlayer) yt().dialog.findViewById(R.id.player)).playerView;
        // Each tap on the player view flips its toggle: on after the first tap, off after the
        // second.
        click(view);
        assertTrue(view.toggle.isOn);
        click(view);
        assertFalse(view.toggle.isOn);
    }
}
