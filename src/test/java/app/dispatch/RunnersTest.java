package app.dispatch;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.view.*;
import android.net.Uri;
import android.widget.*;

import androidx.emoji2.text.l;
import androidx.emoji2.text.n;

import com.facebook.GraphRequest;
import com.facebook.appevents.suggestedevents.g;
import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.audio.k;
import com.google.android.exoplayer2.drm.f;
import com.google.android.exoplayer2.source.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import app.Calls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RunnersTest {
    final Context context = RuntimeEnvironment.getApplication();

    public static class Screen extends androidx.activity.ComponentActivity {
        @Override public void invalidateOptionsMenu() { Calls.log.add("menu"); }
        @Override public void recreate() { Calls.log.add("recreate"); }
    }

    static u period() {
        return new u() { @Override public void x() { Calls.log.add("x"); } };
    }

    static com.google.android.exoplayer2.ui.g playerView() {
        return new com.google.android.exoplayer2.ui.g() {
            @Override public void c() { Calls.log.add("c"); }
            @Override public void j() { Calls.log.add("j"); }
        };
    }

    @Test
    public void actionRunner2PingsOnceAndStoresTheTimeOnlyWithoutError() {
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
        GraphRequest.executed.clear();
        GraphRequest.error = "failed";
        new ActionRunner(2, context, "123").run();
        long failed = prefs.getLong("ping123", 0);
        GraphRequest.error = null;
        new ActionRunner(2, context, "123").run();
        new ActionRunner(2, context, "123").run();
        GraphRequest sent = GraphRequest.executed.get(1);
        assertEquals(List.of(0L, 2, "123/activities", "MOBILE_INSTALL_EVENT"), List.of(failed, GraphRequest.executed.size(), sent.graphPath, sent.params.opt("event")));
        assertNotEquals(0, prefs.getLong("ping123", 0));
    }

    @Test
    public void actionRunnerTellsTheSdkListeners() {
        var events = new com.facebook.appevents.u(null, null);
        var event = new com.facebook.appevents.d();
        new ActionRunner(3, new com.facebook.appevents.a("t", "app"), events).run();
        new ActionRunner(4, "app", event).run();
        new ActionRunner(6, new k.a(Calls.of(k.class)), new Exception("e")).run();
        new ActionRunner(7, new f.a(), Calls.of(f.class)).run();
        List<Object[]> sent = com.facebook.appevents.ondeviceprocessing.d.a.sent;
        assertEquals("[CUSTOM_APP_EVENTS, app, [" + event + "]]", Arrays.toString(sent.get(sent.size() - 1)));
        assertEquals("true[s[java.lang.Exception: e], f0[0, null]]", com.facebook.appevents.i.added.contains(events) + Calls.take());
    }

    @Test
    public void actionRunner5AppliesTheBatchedPlaybackInfoOnceComplete() {
        e0 player = new e0() {
            @Override public void p0(c1 info, int a, int b, boolean c, boolean d, int e, long f, int g) { Calls.log.add(List.of(a, b, d, f) + ""); }
        };
        var info = new c1();
        info.a = new g1(new Timeline[]{new Timeline()});
        player.j0 = info;
        player.o.add(new e0.d());
        player.H = 1;
        var update = new i0.d(info);
        update.c = 1;
        new ActionRunner(5, player, update).run();
        assertSame(((g1) info.a).j[0], player.o.get(0).b);
        assertEquals("[[1, 0, false, -9223372036854775807]]", Calls.take());
    }

    @Test
    public void actionRunner8InstallsTheSeekMapAndPreparesUnlessDone() {
        u media = period();
        media.g = new v() { @Override public void t(long d, boolean a, boolean b) { Calls.log.add("t" + d + a + b); } };
        var map = new com.google.android.exoplayer2.extractor.u.b(5);
        new ActionRunner(8, media, map).run();
        List<Object> got = new ArrayList<>(List.of(media.y == map, media.z, media.B));
        media.r = media.v = true;
        new ActionRunner(8, media, new com.google.android.exoplayer2.extractor.u.b(-9223372036854775807L)).run();
        got.addAll(List.of(media.y != map && media.y.i() == media.z, media.B, Calls.take()));
        assertEquals("[true, 5, 1, true, 7, [t5falsefalse, x, t-9223372036854775807falsetrue]]", got.toString());
    }

    @Test
    public void dispatchRunnable3And4RefreshTheMenuAndRecreateUnlessFinishing() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        Calls.take();
        new DispatchRunnable(screen, 3).run();
        new DispatchRunnable(screen, 4).run();
        screen.finish();
        new DispatchRunnable(screen, 4).run();
        assertEquals("[menu, recreate]", Calls.take());
    }

    @Test
    public void dispatchRunnableDrivesThePlayerParts() {
        var sphere = new com.google.android.exoplayer2.video.spherical.j();
        sphere.g_3 = new SurfaceTexture(0);
        sphere.h = new Surface(sphere.g_3);
        sphere.a.add(() -> Calls.log.add("g"));
        new DispatchRunnable(period(), 5).run();
        new DispatchRunnable(playerView(), 6).run();
        new DispatchRunnable(sphere, 7).run();
        assertEquals("[x, c, g]null", Calls.take() + sphere.h);
    }

    @Test
    public void eventRunnerTellsTheSdkListeners() {
        new EventRunner(2, new k.a(Calls.of(k.class)), new Exception("e")).run();
        new EventRunner(3, new f.a(), Calls.of(f.class)).run();
        new EventRunner(4, Map.entry(Calls.of(com.google.firebase.events.b.class), 0), 0).run();
        assertEquals("[y[java.lang.Exception: e], m0[0, null], a]", Calls.take());
    }

    @Test
    public void taskRunnerRunsTheSdkTasks() {
        var reason = new com.facebook.appevents.p();
        var task = new com.facebook.internal.l();
        var media = new u();
        var pending = new com.google.firebase.messaging.k0.a(new Intent());
        new TaskRunner(reason, 2).run();
        new TaskRunner(task, 3).run();
        new TaskRunner(media, 4).run();
        new TaskRunner(new com.google.android.exoplayer2.ui.e() {
            @Override public void f(boolean show) { Calls.log.add("f" + show); }
        }, 5).run();
        new TaskRunner(pending, 6).run();
        assertEquals(List.of(true, true, true, true, "[ffalse]"), List.of(com.facebook.appevents.h.flushed.contains(reason),
                com.facebook.internal.l.done.contains(task), media.F, pending.b.getTask().isComplete(), Calls.take()));
    }

    @Test
    public void taskRunner1LoadsTheEmojiFontOrReportsTheFailure() throws Exception {
        File font = File.createTempFile("emoji", ".ttf");
        Files.write(font.toPath(), new byte[]{1, 2});
        List<Object> got = new ArrayList<>();
        l.a callback = new l.a() {
            @Override public void b(n repo) { got.add(repo.b.a.capacity()); }
            @Override public void a(Throwable e) { got.add(e.getMessage()); }
        };
        for (int code : new int[]{0, 1}) {
            var loader = new l.b(context, new androidx.core.provider.m(Uri.fromFile(font), code), callback);
            new TaskRunner(loader, 1).run();
            got.add(loader.h);
        }
        assertEquals(Arrays.asList(2, null, "fetchFonts result is not OK. (1)", null), got);
    }

    @Test
    public void tripleArgRunnableHandsValuesToTheSdkCallbacks() {
        var font = new androidx.core.content.res.f.e();
        var tokens = new com.facebook.e();
        var aam = new com.facebook.appevents.aam.d();
        var input = new EditText(context);
        var intent = new Intent();
        new TripleArgRunnable(1, font, Typeface.DEFAULT).run();
        new TripleArgRunnable(2, tokens, Calls.of(com.facebook.AccessToken.a_2.class)).run();
        new TripleArgRunnable(3, input, aam).run();
        new TripleArgRunnable(3, new View(context), aam).run();
        new TripleArgRunnable(4, "purchase", "Buy").run();
        new TripleArgRunnable(5, new k.a(Calls.of(k.class)), new com.google.android.exoplayer2.decoder.e()).run();
        new TripleArgRunnable(6, new com.google.android.exoplayer2.video.o.a_2(Calls.of(com.google.android.exoplayer2.video.o.class)), "codec").run();
        new TripleArgRunnable(7, 0, intent).run();
        assertEquals(List.of(Typeface.DEFAULT, 1, List.of(input), "purchase", true), List.of(font.a, tokens.callbacks.size(), aam.views,
                g.a.calls.get(g.a.calls.size() - 1)[0], com.google.firebase.messaging.m.intents.contains(intent)));
        assertEquals("[c, d[codec]]", Calls.take().replaceAll("\\[com[^]]*]", ""));
    }

    @Test
    public void uiTaskRunnerRunsTheLibrarySteps() {
        var helper = new androidx.appcompat.widget.t1();
        Drawable emoji = new com.sylavio.emojiview.preset.e.b();
        emoji.setCallback(Calls.of(Drawable.Callback.class));
        var task = new com.chartboost.sdk.d();
        var picker = new com.google.android.material.timepicker.c();
        var appCheck = new com.google.firebase.appcheck.internal.f();
        new UiTaskRunner(helper, 2).run();
        new UiTaskRunner(emoji, 3).run();
        new UiTaskRunner(null, 3).run();
        new UiTaskRunner(task, 4).run();
        var player = new p1();
        new UiTaskRunner(player, 6).run();
        new UiTaskRunner(playerView(), 8).run();
        new UiTaskRunner(picker, 9).run();
        new UiTaskRunner(appCheck, 10).run();
        assertEquals(List.of(1, true, 1, 1, 1, "[invalidateDrawable, j]"), List.of(helper.calls, com.chartboost.sdk.d.handled.contains(task),
                player.cCalls, picker.iCalls, appCheck.runs, Calls.take().replaceAll("\\[com[^]]*]", "")));
    }

    @Test
    public void uiTaskRunner5PassesOnlyViewsWithTextOf1To300Characters() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        var views = new LinearLayout(context);
        for (String text : new String[]{"ok", "", "x".repeat(301), "pw"}) {
            TextView view = text.equals("pw") ? new EditText(context) : new TextView(context);
            view.setText(text);
            views.addView(view);
        }
        screen.setContentView(views);
        var top = new com.facebook.appevents.suggestedevents.e();
        top.a = new java.lang.ref.WeakReference<>(screen);
        List<Object[]> calls = g.a.calls;
        int before = calls.size();
        new UiTaskRunner(top, 5).run();
        List<String> got = new ArrayList<>();
        for (Object[] call : calls.subList(before, calls.size())) if (((View) call[0]).getParent() == views) got.add(((TextView) call[0]).getText() + "" + call[2]);
        assertEquals(List.of("ok" + screen.getLocalClassName()), got);
    }

    @Test
    public void uiTaskRunner7CountsDownTheCodecFlush() {
        var codec = new com.google.android.exoplayer2.mediacodec.g() {
            @Override public void a() { Calls.log.add("flush " + k); }
        };
        codec.k = 2;
        var step = new UiTaskRunner(codec, 7);
        step.run();
        step.run();
        step.run();
        codec.l = true;
        step.run();
        assertEquals(List.of("[flush 0]", -1, true), List.of(Calls.take(), codec.k, codec.m != null));
    }
}
