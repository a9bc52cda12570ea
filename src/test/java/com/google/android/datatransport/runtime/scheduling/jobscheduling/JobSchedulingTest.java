/*
 * Constructs the `i`, `k` and `l` classes of this package with various arguments and integer
 * selectors, and compares what they produce with fixed expectations. Listeners created by
 * `Calls.of` are checked through the text that `Calls.take` returns. The database test uses an
 * in-memory SQLite database and a `MatrixCursor`. The task test completes a `TaskCompletionSource`
 * per case and records either the returned string or an `IOException` message.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.*;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.google.android.datatransport.runtime.s;
import com.google.android.datatransport.runtime.scheduling.persistence.r;
import com.google.android.exoplayer2.*;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.util.*;

import app.Calls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulingTest {
    @Test
    public void iAndLTellPlayerAndDrmListeners() {
        e1.c listener = Calls.of(e1.c.class);
        var info = new c1();
        info.e = 2;
        var player = new e0();
        player.O = "meta";
        new i(info, 3).a(listener);
        new i(new e0.b(player), 4).a(listener);
        new i(new com.google.android.exoplayer2.video.p(1, 2, 0, 1f), 0).a(listener);
        new l(new com.google.android.exoplayer2.l(), 2).a(listener);
        new l(null, 0).a(Calls.of(com.google.android.exoplayer2.analytics.b.class));
        new i(new Exception("x"), 0).accept(Calls.of(com.google.android.exoplayer2.drm.f.a_2.class));
        // The regex deletes every bracketed group that starts with "com", so arguments printed
        // with class names drop out; "e[java.lang.Exception: x]" stays because it starts with
        // "java".
        assertEquals("[O[2], U[meta], a, R, b0, e[java.lang.Exception: x]]", Calls.take().replaceAll("\\[com[^]]*]", ""));
    }

    @Test
    public void iAndLApplyTheirStoreSqlAndRows() {
        // One row per table lets single-value queries read the result: the dropped table is
        // expected to end empty (count 0) and the state row to hold 1234, the value set on
        // `store.b_3.now`.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE log_event_dropped (n INTEGER)");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER)");
        db.execSQL("INSERT INTO log_event_dropped VALUES (5)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (0)");
        var store = new r();
        store.b_3.now = 1234;
        // The single cursor row (3, "a") is expected to appear in `store.dropped` as [3,
        // MESSAGE_TOO_OLD, a].
        var rows = new MatrixCursor(new String[]{"count", "source"});
        rows.addRow(new Object[]{3, "a"});
        assertNull(new i(store, 0).apply(db));
        new l(store, 0).apply(rows);
        assertEquals(List.of(0L, 1234L, "[3, MESSAGE_TOO_OLD, a]"), List.of(DatabaseUtils.queryNumEntries(db, "log_event_dropped"),
                DatabaseUtils.longForQuery(db, "SELECT * FROM global_log_event_state", null), Arrays.toString(store.dropped.get(0))));
    }

    @Test
    public void criticalSectionsRunTheirStoreSteps() {
        var uploader = new m();
        // The expected `nextCallTimes` entry 1500 is this 1000 plus the 500 passed to `k` below.
        uploader.g.now = 1000;
        s context = s.a().b("cct").a();
        var store = new com.google.android.datatransport.runtime.scheduling.persistence.c();
        store.result = "x";
        // `Arrays.asList` is used because `List.of` rejects the two null results expected from `i`
        // and `k`.
        assertEquals(Arrays.asList(null, null, "x"), Arrays.asList(new i(uploader, 0).d(), new k(uploader, context, 500).d(), new l(store, 0).d()));
        assertEquals(List.of(1, List.of(1500L), List.of(context)), List.of(uploader.i.cleanups, uploader.c.nextCallTimes, uploader.c.nextCallContexts));
    }

    @Test
    public void iTaskCallbacksHandOnTheIntentOrTheToken() {
        Intent intent = new Intent();
        new i(intent, 9).onComplete(null);
        assertTrue(com.google.firebase.messaging.i0.intents.contains(intent));
        List<String> results = new ArrayList<>();
        // Each "key=value" entry becomes a one-key bundle and null completes the task with a null
        // result; both the unknown key "other" and the null case are expected to give
        // SERVICE_NOT_AVAILABLE.
        for (String entry : new String[]{"registration_id=tok", "unregistered=u", "error=RST", "error=E", "other=x", null}) {
            var source = new TaskCompletionSource<Bundle>();
            Bundle bundle = new Bundle();
            if (entry != null) bundle.putString(entry.split("=")[0], entry.split("=")[1]);
            source.trySetResult(entry == null ? null : bundle);
            try {
                results.add((String) new i(null, 0).then(source.getTask()));
            } catch (IOException e) {
                results.add(e.getMessage());
            }
        }
        assertEquals("[tok, u, INSTANCE_ID_RESET, E, SERVICE_NOT_AVAILABLE, SERVICE_NOT_AVAILABLE]", results.toString());
    }
}
