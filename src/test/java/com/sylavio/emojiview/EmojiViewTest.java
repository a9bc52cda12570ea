/*
 * Constructs `a_2` and `b` with different integer arguments and checks their results on SQLite
 * tables, cursors, bundles, report files, codec names, component containers and comparisons.
 * Static fields on other classes are used both as inputs and as records of calls. A `before` size
 * snapshot or the last list entry keeps earlier entries in those records out of the checks.
 */
package com.sylavio.emojiview;

import static java.lang.Integer.signum;
import static org.junit.Assert.*;

import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.exoplayer2.*;
import com.google.android.exoplayer2.trackselection.g;
import com.google.android.datatransport.runtime.s;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EmojiViewTest {
    @Test
    public void applyListsEachContextWithEventsOnceOrJoinsTheBlobs() {
        // Context 1 has two events, context 2 has one and context 3 has none; the expected list
        // has "cct" and "log" once each and no "idle".
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
        db.execSQL("CREATE TABLE events (context_id INTEGER)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 2, 'AQI='), (2, 'log', 0, NULL), (3, 'idle', 1, NULL)");
        db.execSQL("INSERT INTO events VALUES (1), (1), (2)");
        List<String> contexts = new ArrayList<>();
        for (Object row : (List<?>) new a_2(4).apply(db)) contexts.add(((s) row).backendName + ((s) row).priority + Arrays.toString(((s) row).extras));
        // Sorting removes any dependence on the order of the query's rows.
        Collections.sort(contexts);
        assertEquals(List.of("cct2[1, 2]", "log0null"), contexts);
        // The expected result is the two blob rows' bytes joined in row order.
        var blobs = new MatrixCursor(new String[]{"bytes"});
        blobs.addRow(new Object[]{new byte[]{1, 2, 3}});
        blobs.addRow(new Object[]{new byte[]{4, 5}});
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, (byte[]) new a_2(0).apply(blobs));
    }

    @Test
    public void bundleCreatorsUseTheDefaultsForMissingKeys() {
        // The empty bundle exercises the defaults; the bundle with key "0" set to -1 is expected
        // to make `a_2(8).e` throw.
        Bundle empty = new Bundle(), negative = new Bundle();
        negative.putLong("0", -1);
        var clip = (r0.c) new a_2(8).e(empty);
        var period = (r1.b) new a_2(10).e(empty);
        var ads = (com.google.android.exoplayer2.source.ads.a_2) new a_2(15).e(empty);
        var size = (com.google.android.exoplayer2.video.p) new a_2(0).e(empty);
        assertEquals("[0, " + Long.MIN_VALUE + ", false, false, false]", List.of(clip.a, clip.b, clip.c, clip.d, clip.e).toString());
        // -9223372036854775807 is `Long.MIN_VALUE` + 1, so it differs from the `clip.b` default
        // asserted above.
        assertEquals("[0, -9223372036854775807, 0, false, true]", List.of(period.windowIndex, period.durationUs, period.positionInWindowUs,
                period.isPlaceholder, period.adPlaybackState == com.google.android.exoplayer2.source.ads.a_2.g).toString());
        assertEquals("[0, 0, -9223372036854775807, 0]", List.of(ads.adGroups.length, ads.adResumePositionUs, ads.contentDurationUs, ads.removedAdGroupCount).toString());
        assertEquals("[0, 0, 0, 1.0]", List.of(size.a, size.b, size.c, size.d).toString());
        assertThrows(IllegalArgumentException.class, () -> new a_2(8).e(negative));
    }

    @Test
    public void gRunsTheModelTaskOrSendsCompleteErrorReportsNewestFirst() throws Exception {
        // Only entries added after the `before` snapshot count; of the two `g` calls on `a_2(2)`,
        // the test expects exactly one 2 to be added.
        List<Integer> ran = com.facebook.appevents.k.ran;
        int before = ran.size();
        new a_2(2).g(false);
        new a_2(2).g(true);
        assertEquals(List.of(2), ran.subList(before, ran.size()));
        File dir = Files.createTempDirectory("reports").toFile();
        // Name and content pairs: "3.json" has no cause and "4.txt" is not .json, and the expected
        // upload holds only the contents of 1.json and 2.json, with timestamp 3 ahead of 1.
        String[] files = {"1.json", "{cause:old,timestamp:1}", "2.json", "{cause:new,timestamp:3}", "3.json", "{timestamp:2}", "4.txt", "{cause:x,timestamp:4}"};
        for (int i = 0; i < files.length; i += 2) Files.writeString(new File(dir, files[i]).toPath(), files[i + 1]);
        androidx.constraintlayout.core.widgets.b.reportDir = dir;
        new a_2(0).g(true);
        List<Object[]> sent = androidx.constraintlayout.core.widgets.b.sent;
        // Only the newest entry of `sent` is checked: its tag, the JSON array of reports and a
        // size of 2.
        Object[] last = sent.get(sent.size() - 1);
        assertEquals("[error_reports, [\"{cause:new,timestamp:3}\",\"{cause:old,timestamp:1}\"], 2]", List.of(last[0], last[1], ((com.facebook.z) last[2]).a.size()).toString());
    }

    @Test
    public void extractorsCodecScoresAndComponentFactories() {
        a_2 any = new a_2(0);
        assertTrue(any.f(null, null)[0] instanceof com.google.android.exoplayer2.extractor.amr.a_2);
        assertThrows(ClassNotFoundException.class, any::b);
        List<Integer> scores = new ArrayList<>();
        // Scores are taken at SDK 25 and at the current SDK; of the four names, only the MTK raw
        // decoder differs, giving -1 at 25 and 0 at the current SDK. `f0.a_6` keeps the last value
        // set here after the loop ends.
        for (int sdk : new int[]{25, android.os.Build.VERSION.SDK_INT}) {
            com.google.android.exoplayer2.util.f0.a_6 = sdk;
            for (String name : new String[]{"OMX.google.x", "c2.android.x", "OMX.MTK.AUDIO.DECODER.RAW", "OMX.x"}) scores.add(any.d(new com.google.android.exoplayer2.mediacodec.n(name)));
        }
        assertEquals(List.of(1, 1, -1, 0, 1, 1, 0, 0), scores);
        var context = RuntimeEnvironment.getApplication();
        var container = new com.google.firebase.components.t();
        // The container is filled by class key with the application context and a
        // `com.google.firebase.e` built from "key"; the test reads both back through the object
        // that `h` returns.
        container.components.put(android.content.Context.class, context);
        container.components.put(com.google.firebase.e.class, new com.google.firebase.e("key"));
        var beat = (com.google.firebase.heartbeatinfo.f) any.h(container);
        assertEquals(List.of(context, "key", Set.of(), container, List.of("c")), List.of(beat.context, beat.persistenceKey, beat.consumers, new a_2(1).h(container), any.a(() -> List.of("c"))));
    }

    /**
     * Sets field `a` on a new `g.h`; the comparator tests below read it through `b(4)` and `b(5)`.
     */
    static g.h track(int score) {
        g.h info = new g.h();
        info.a = score;
        return info;
    }

    @Test
    public void comparatorsOrderTheirTypes() {
        List<String> words = new ArrayList<>(List.of("a", "ccc", "bb"));
        // `b(0)` is expected to put the longest string first.
        words.sort(new b(0));
        assertEquals(List.of("ccc", "bb", "a"), words);
        var high = new com.google.android.exoplayer2.text.cea.b.a_2();
        high.b = 1;
        var first = new com.google.android.exoplayer2.text.webvtt.d();
        first.b = Long.MIN_VALUE;
        b lists = new b(4);
        // `signum` reduces each result to -1, 0 or 1; `lists` is expected to return 1 for [1, 5]
        // against [3] and 0 for [1] against [9].
        assertEquals(List.of(-1, -1, -1, 1, 0, -1), List.of(
                signum(new b(1).compare(new com.facebook.internal.instrument.b(1), new com.facebook.internal.instrument.b(2))),
                signum(new b(2).compare(high, new com.google.android.exoplayer2.text.cea.b.a_2())),
                signum(new b(3).compare(first, new com.google.android.exoplayer2.text.webvtt.d())),
                signum(lists.compare(List.of(track(1), track(5)), List.of(track(3)))), signum(lists.compare(List.of(track(1)), List.of(track(9)))),
                signum(new b(5).compare(track(1), track(2)))));
        // An empty first list is expected to make `b(4)` throw `NoSuchElementException`.
        assertThrows(NoSuchElementException.class, () -> lists.compare(List.of(), List.of(track(1))));
    }
}
