package app.ads.helpers;

import static org.junit.Assert.*;

import android.media.AudioTrack;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.android.volley.VolleyError;
import com.google.android.exoplayer2.drm.*;
import com.sylavio.emojiview.utils.*;
import com.google.android.exoplayer2.analytics.b;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.TimeUnit;

import app.Calls;
import app.ads.media.AudioTrackUtils;
import app.clicks.CoreUtils;
import org.eldatia.mintlib.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** AdUtils, EmojiAdHelper, PlayerStateHolder and PlayerOptions, with CoreUtils' lookups and callback. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void nameLookupsAndTheirOutOfRangeValues() {
        String[] compactions = {null, "AUTO", "TEXT", "BYTE", "NUMERIC"};
        assertEquals("[NPE, VIDEO_REWARDED_AD_ASYNC, NPE]", Calls.names(AdUtils::adTypeName, 4));
        assertEquals("[NPE, RV_STATE_READY_TO_SHOW, NPE]", Calls.names(AdUtils::rewardedStateName, 5));
        assertEquals("[null, RV_STATE_READY_TO_SHOW, null]", Calls.names(AdUtils::rewardedStateLabel, 5));
        assertEquals("[null, AUTH_ERROR, null]", Calls.names(AdUtils::initStatusName, 3));
        assertEquals("[null, FREE_MEMORY, null]", Calls.names(AdUtils::memoryTypeName, 2));
        assertEquals("[NPE, 3, 4]", Calls.names(v -> AdUtils.parseCompaction(compactions[v]), 3));
        assertThrows(IllegalArgumentException.class, () -> AdUtils.parseCompaction("auto"));
        assertEquals("[null, DROP_WORK_REQUEST, null]", Calls.names(EmojiAdHelper::workRequestAction, 2));
        assertEquals("[null, INVALID_PAYLOAD, null]", Calls.names(EmojiAdHelper::workResultName, 4));
        assertEquals("[NPE, 13, NPE]", Calls.names(CoreUtils::toHttp2Code, 11));
        assertEquals("[null, HTTP_1_1_REQUIRED, null]", Calls.names(CoreUtils::http2ErrorName, 11));
        assertEquals("[NPE, RELOAD_IN_PROGRESS, NPE]", Calls.names(CoreUtils::loadStateName, 5));
        assertEquals("[null, REGISTER_ERROR, null]", Calls.names(CoreUtils::registrationStateName, 5));
    }

    @Test
    public void analyticsCallbacksAndCodecAndHandlerLookups() throws Exception {
        new AdUtils().a(Calls.of(b.class));
        new EmojiAdHelper().a(Calls.of(b.class));
        new CoreUtils().a(Calls.of(b.class));
        assertEquals("[L0, w0, v0, M, e0]", Calls.take());
        assertEquals(com.google.android.exoplayer2.mediacodec.r.infos, new AdUtils().b("audio/aac", false, false));
        assertTrue(AdUtils.loadExceptionHandlers().next() instanceof kotlinx.coroutines.android.AndroidExceptionPreHandler);
    }

    @Test
    public void emojiSpansGoOnlyWhereNoneStartsAndDrmFallsBackToTheDummy() {
        var text = new SpannableStringBuilder("ab cd");
        text.setSpan(new c(null, "old", 1), 0, 1, 33);
        var ranges = com.sylavio.emojiview.d.l.ranges;
        ranges.addAll(List.of(new a_2(0, 2, "x"), new a_2(3, 5, "y")));
        new EmojiAdHelper().b(RuntimeEnvironment.getApplication(), null, text, 9, null);
        ranges.clear();
        List<String> spans = new ArrayList<>();
        for (c span : text.getSpans(0, 5, c.class)) spans.add(span.emoji + "" + text.getSpanStart(span) + text.getSpanEnd(span) + span.size);
        assertEquals(List.of("old011.0", "y359.0"), spans);
        UUID scheme = UUID.randomUUID();
        p.supported.add(scheme);
        assertEquals(List.of(p.class, k.class), List.of(new EmojiAdHelper().c(scheme).getClass(), new EmojiAdHelper().c(UUID.randomUUID()).getClass()));
    }

    @Test
    public void smallHelpersPassTheirValuesOn() {
        var track = new AudioTrack(3, 8000, 4, 2, 1024, 1) {
            @Override public int write(ByteBuffer data, int size, int mode, long time) { Calls.log.add(size + " " + mode + " " + time); return 3; }
        };
        var view = new View(RuntimeEnvironment.getApplication());
        AudioTrackUtils.setScrollIndicatorFlags(3, view);
        var timed = AdUtils.makeTimedEvent(TimeUnit.SECONDS, 2, "load");
        var container = new com.google.firebase.components.t();
        var app = new com.google.firebase.e("key");
        container.components.put(com.google.firebase.e.class, app);
        container.components.put(com.google.firebase.heartbeatinfo.h.class, "beat");
        var check = (com.google.firebase.appcheck.internal.d) new CoreUtils().h(container);
        CoreUtils.recordAdEvent(true, "shown", 0, 1);
        List<String> logged = com.adcolony.sdk.f0.c().n().messages;
        assertEquals(List.of(3, "[8 1 5]", 3, "load2000", app, "beat", "shown", 11), List.of(AudioTrackUtils.writeBuffer(track, ByteBuffer.allocate(8), 8, 5), Calls.take(),
                view.getScrollIndicators(), timed.a + timed.b, check.app, check.heartbeatProvider, logged.get(logged.size() - 1), CoreUtils.intValues().length));
    }

    @Test
    public void buildQueryParamEncodesOnlyTheValueAndDefaultOptionsAreSet() {
        assertEquals("&q x=a+b%26c%3D%C3%A9", PlayerStateHolder.buildQueryParam("q x", "a b&c=é"));
        assertEquals("", PlayerStateHolder.buildQueryParam("q", null));
        assertEquals("{\"autoplay\":0,\"controls\":0,\"enablejsapi\":1,\"fs\":0,\"origin\":\"https:\\/\\/www.youtube.com\",\"rel\":0,"
                + "\"showinfo\":0,\"iv_load_policy\":3,\"modestbranding\":1,\"cc_load_policy\":0}", PlayerOptions.DEFAULT.toString());
    }

    @Test
    public void playerStateHolderKeepsEventsCallsAndMessages() throws Exception {
        var events = new PlayerStateHolder(2);
        var pair = new com.facebook.appevents.a("t", "app");
        var stored = new com.facebook.appevents.t();
        stored.a.put(pair, List.of(new com.facebook.appevents.d(), new com.facebook.appevents.d()));
        events.addEvents(stored);
        var calls = new PlayerStateHolder(5);
        var call = new okhttp3.c0();
        ((Set<okhttp3.c0>) calls.state).add(call);
        calls.removeRequest(call);
        var target = new MessageTarget();
        target.messageList.append("old");
        new PlayerStateHolder(target).addMessage("new ");
        new PlayerStateHolder((ErrorCallback) (code, message) -> Calls.log.add(code + message)).onErrorResponse(new VolleyError("down"));
        assertEquals(List.of(2, Set.of(pair), Set.of(), "new old", "[-9down]"),
                List.of(events.countEvents(), events.getStateKeys(), calls.state, target.messageList.toString(), Calls.take()));
    }
}
