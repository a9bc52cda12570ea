/*
 * Shares one class among several callbacks: the constructor stores a target and a kind, each
 * interface method casts target to the type it needs, and only a() and retry() read kind. Retry
 * bodies reload a screen and then dismiss its error dialog. Other bodies report each cursor row
 * through a store, add an activity result to a puzzle's chance count, return a value from a
 * persistence object, and show a link failure message on a Refs screen.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.database.Cursor;

import androidx.activity.result.ActivityResult;

import com.google.android.datatransport.runtime.scheduling.persistence.r;
import com.google.android.exoplayer2.e1;
import com.google.android.gms.tasks.OnFailureListener;
import com.dramevo.app.Leaderboard;
import com.dramevo.app.LeaderboardCallback;
import com.dramevo.app.account.Refs;
import com.dramevo.app.chatsupp.ChatListener;
import com.dramevo.app.games.ImagepuzzleCat;
import com.dramevo.app.games.Lotto;
import com.dramevo.app.games.TournamentRes;
import com.dramevo.app.games.Wheel;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.Dlink;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.LeaderboardRequest;

public final class l
        implements com.google.android.datatransport.runtime.synchronization.b.a_2,
        r.a_2,
        com.google.android.exoplayer2.util.o.a_2,
        ActionDialog.ActionListener,
        ChatListener,
        androidx.activity.result.a_2,
        OnFailureListener {
    // Selects which callback body runs for the shared methods.
    public final int kind;
    /**
     * Each body casts this to its own type, so the target must match the interface method that
     * will be invoked, or a ClassCastException results.
     */
    public final Object target;

    public l(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Kind 2 passes the l target to R. Any other kind ignores target and calls b0() on the
        // argument.
        switch (this.kind) {
            case 2:
                ((e1.c) obj).R((com.google.android.exoplayer2.l) this.target);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.b) obj).b0();
        }
    }

    @Override
    public final Object apply(Object obj) {
        r store = (r) this.target;
        Cursor cursor = (Cursor) obj;
        // For each row, column 0 is read as a count and column 1 as a log source, and both are
        // recorded through store.f with MESSAGE_TOO_OLD. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            store.f(count, com.google.android.datatransport.runtime.firebase.transport.c.a_2.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }

    @Override
    public final void b(Object obj) {
        ImagepuzzleCat puzzle = (ImagepuzzleCat) this.target;
        ActivityResult result = (ActivityResult) obj;
        // The result code is added to chances, not assigned. With 2 chances and result code 3, the
        // label shows 5, and a negative code lowers the count.
        int chances = puzzle.chances += result.a_6;
        puzzle.chancesText.setText(String.valueOf(chances));
    }

    @Override
    public final void retry() {
        switch (this.kind) {
            case 5: {
                LeaderboardCallback callback = (LeaderboardCallback) this.target;
                Leaderboard leaderboard = callback.leaderboard;
                // Unlike similar retries, kind 5 calls show() on the loading dialog without first
                // checking isShowing().
                leaderboard.loadingDialog.show();
                LeaderboardCallback next = new LeaderboardCallback(leaderboard);
                ApiConfig.execute(leaderboard, new LeaderboardRequest(leaderboard, next));
                callback.leaderboard.errorDialog.dismiss();
                return;
            }
            case 8: {
                Lotto.LoadCallback callback = (Lotto.LoadCallback) this.target;
                Lotto lotto = callback.activity;
                lotto.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            case 9: {
                TournamentRes.LoadCallback callback = (TournamentRes.LoadCallback) this.target;
                TournamentRes res = callback.activity;
                res.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            // Every kind other than 5, 8 and 9 is treated as a Wheel callback.
            default: {
                Wheel.LoadCallback callback = (Wheel.LoadCallback) this.target;
                Wheel wheel = callback.activity;
                wheel.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final Object d() {
        return ((com.google.android.datatransport.runtime.scheduling.persistence.c) this.target).e();
    }

    @Override
    public final void onFailure(Exception exc) {
        Dlink.LinkListener listener = (Dlink.LinkListener) this.target;
        // A null listener drops the failure. Otherwise the listener is cast to n, and its b_3
        // field, taken as Refs, gets the exception message (which may be null) as linkText before
        // showLink() runs.
        if (listener != null) {
            String message = exc.getMessage();
            Refs refs = (Refs) ((com.facebook.login.n) listener).b_3;
            refs.linkText = message;
            refs.showLink();
        }
    }
}
