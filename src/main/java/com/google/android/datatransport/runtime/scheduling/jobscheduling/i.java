/*
 * Routes many unrelated callbacks through one object: the constructor stores a target and a kind,
 * and each interface method casts target to the type that method expects and acts on it. Only a(),
 * retry() and onComplete() read kind to pick a body. The other methods use target alone, so an
 * instance only works where its target type matches the interface it is handed to. Retry handlers
 * reissue a screen's load and then dismiss that screen's error dialog. Other bodies clear and
 * update a database table, turn an activity result into a confetti screen or a finish, save a
 * query parameter from a dynamic link, and turn a registration Bundle into a token or an
 * IOException.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.activity.result.ActivityResult;

import com.google.android.datatransport.runtime.scheduling.persistence.r;
import com.google.android.exoplayer2.c1;
import com.google.android.exoplayer2.e0;
import com.google.android.exoplayer2.e1;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.messaging.i0;
import com.dramevo.app.R;
import com.dramevo.app.Splash;
import com.dramevo.app.account.Refs;
import com.dramevo.app.account.Settings;
import com.dramevo.app.games.GameList;
import com.dramevo.app.games.GameListCallback;
import com.dramevo.app.games.GuessWord;
import com.dramevo.app.games.Quiz;
import com.dramevo.app.games.QuizCallback;
import com.dramevo.app.games.Scratcher;
import com.dramevo.app.games.ScratcherCat;
import com.dramevo.app.games.Tournament;
import com.dramevo.app.helper.ActionDialog;
import com.dramevo.app.helper.Confetti;
import com.dramevo.app.helper.Dlink;
import com.dramevo.app.offers.Offers;
import com.dramevo.app.offers.OffersCallback;
import com.dramevo.app.offers.Yt;
import com.dramevo.app.offers.YtCallback;

import java.io.IOException;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.GamesRequest;
import org.eldatia.mintlib.OffersRequest;
import org.eldatia.mintlib.QuizRequest;
import org.eldatia.mintlib.YtRequest;

public final class i
        implements com.google.android.datatransport.runtime.synchronization.b.a_2,
        r.a_2,
        com.google.android.exoplayer2.util.o.a_2,
        com.google.android.exoplayer2.util.f,
        androidx.core.view.accessibility.d,
        Continuation,
        OnCompleteListener,
        ActionDialog.ActionListener,
        androidx.activity.result.a_2,
        OnSuccessListener {
    // Selects which callback body runs for the shared methods.
    public final int kind;
    /**
     * Each body casts this to a different type, so a target that does not match the method being
     * invoked fails with ClassCastException.
     */
    public final Object target;

    public i(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // Kind 3 passes field e of the c1 target to O, and kind 4 passes the target's player.O to
        // U. Every other kind passes the target itself, as a video p, to a().
        switch (this.kind) {
            case 3:
                c1 info = (c1) this.target;
                ((e1.c) obj).O(info.e);
                return;
            case 4:
                ((e1.c) obj).U(((e0.b) this.target).player.O);
                return;
            default:
                ((e1.c) obj).a((com.google.android.exoplayer2.video.p) this.target);
        }
    }

    /**
     * Ignores kind: the target must be an Exception, and it is handed to e() of the listener
     * passed in.
     */
    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.f.a_2) obj).e((Exception) this.target);
    }

    @Override
    public final Object apply(Object obj) {
        r store = (r) this.target;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Every row of log_event_dropped is deleted first. Then last_metrics_upload_ms is set to
        // the value store.b_3.a() returns at this moment, concatenated into the statement text.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b_3.a()).execute();
        return null;
    }

    @Override
    public final void b(Object obj) {
        Scratcher scratcher = (Scratcher) this.target;
        ActivityResult result = (ActivityResult) obj;
        // a_6 is the result code of the launched screen. Codes other than 55 and 56 fall through
        // both branches and do nothing.
        int resultCode = result.a_6;
        if (resultCode == 55) {
            // With freeChances 3, the confetti text is the you_won string followed by " 3 free
            // chances". freeChances is zeroed after the launch, so a later 55 skips the confetti
            // and takes the exitMode branch instead.
            if (scratcher.freeChances != 0) {
                Intent intent = new Intent(scratcher, Confetti.class);
                intent.putExtra("text", scratcher.getString(R.string.you_won) + " " + scratcher.freeChances + " free chances");
                intent.putExtra("icon", R.drawable.icon_free);
                intent.putExtra("code", 56);
                scratcher.confettiLauncher.launch(intent);
                scratcher.freeChances = 0;
            } else if (scratcher.exitMode == 1) {
                scratcher.finish();
            }
        } else if (resultCode == 56) {
            // 56 is the code handed to the confetti screen above
            scratcher.setResult(10);
            if (scratcher.exitMode == 1) {
                scratcher.finish();
            }
        }
    }

    @Override
    public final void retry() {
        // Each case restarts the failed load for the screen its callback holds, then dismisses
        // that screen's error dialog. The default case covers every kind not listed and expects a
        // YtCallback.
        switch (this.kind) {
            case 10: {
                Refs.LoadCallback callback = (Refs.LoadCallback) this.target;
                Refs refs = callback.activity;
                refs.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            case 12: {
                GameListCallback callback = (GameListCallback) this.target;
                GameList gameList = callback.gameList;
                // The loading dialog is shown only if hidden, so repeated retries do not call
                // show() on a visible dialog.
                if (!gameList.dialog.isShowing()) {
                    gameList.dialog.show();
                }
                // A new callback bound to the same list receives the new response, rather than the
                // old callback being reused.
                GameListCallback next = new GameListCallback(gameList);
                ApiConfig.execute(gameList, new GamesRequest(gameList, "all", next));
                callback.gameList.errorDialog.dismiss();
                return;
            }
            case 13: {
                GuessWord.LoadCallback callback = (GuessWord.LoadCallback) this.target;
                GuessWord word = callback.activity;
                word.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            case 14: {
                QuizCallback callback = (QuizCallback) this.target;
                Quiz quiz = callback.quiz;
                // The quiz is refetched by its current quizId, and no loading dialog is shown in
                // this case.
                String quizId = quiz.quizId;
                QuizCallback next = new QuizCallback(quiz);
                ApiConfig.execute(quiz, new QuizRequest(quiz, quizId, next));
                callback.quiz.errorDialog.dismiss();
                return;
            }
            case 16: {
                ScratcherCat.LoadCallback callback = (ScratcherCat.LoadCallback) this.target;
                ScratcherCat cat = callback.activity;
                cat.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            case 17: {
                Tournament.LoadCallback callback = (Tournament.LoadCallback) this.target;
                Tournament tournament = callback.activity;
                tournament.load();
                callback.activity.errorDialog.dismiss();
                return;
            }
            case 19: {
                OffersCallback callback = (OffersCallback) this.target;
                Offers offers = callback.offers;
                if (!offers.loadingDialog.isShowing()) {
                    offers.loadingDialog.show();
                }
                OffersCallback next = new OffersCallback(offers);
                ApiConfig.execute(offers, new OffersRequest(offers, next));
                callback.offers.errorDialog.dismiss();
                return;
            }
            default: {
                YtCallback callback = (YtCallback) this.target;
                Yt yt = callback.yt;
                YtCallback next = new YtCallback(yt);
                ApiConfig.execute(yt, new YtRequest(yt, next));
                callback.yt.errorDialog.dismiss();
                return;
            }
        }
    }

    @Override
    public final Object d() {
        m uploader = (m) this.target;
        // Ignores kind: calls c() on the i field of the m target and returns null.
        uploader.i.c();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete runs whether the task succeeded or failed. Kind 9 hands the Intent target to
        // i0.a, and any other kind treats the target as Settings.
        switch (this.kind) {
            case 9:
                i0.a((Intent) this.target);
                return;
            default:
                Settings settings = (Settings) this.target;
                // apply() saves p_msgs as 1 without waiting for the write, while pending is
                // cleared in memory right away.
                settings.prefs.edit().putInt("p_msgs", 1).apply();
                settings.pending = false;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        Dlink dlink = (Dlink) this.target;
        com.google.firebase.dynamiclinks.c linkData = (com.google.firebase.dynamiclinks.c) obj;
        Uri uri = null;
        // linkData, its data and the link string may each be null. Any null leaves uri null, so
        // nothing is stored, but Splash still opens.
        if (linkData != null) {
            DynamicLinkData data = linkData.a;
            if (data != null) {
                String link = data.b;
                if (link != null) {
                    uri = Uri.parse(link);
                }
            }
        }
        // Stores the referrer passed in the "iby" query parameter
        if (uri != null && uri.getBooleanQueryParameter("iby", false)) {
            // getBooleanQueryParameter returns false when iby is absent or equals "false" or "0",
            // so those values are not stored. Any other value is saved as-is under rfb.
            String referrer = uri.getQueryParameter("iby");
            PreferenceManager.getDefaultSharedPreferences(dlink.getApplicationContext()).edit()
                    .putString("rfb", referrer).apply();
        }
        // Splash is started on every path, including a null result.
        dlink.startActivity(new Intent(dlink, Splash.class));
    }

    @Override
    public final Object then(Task task) throws IOException {
        // getResult rethrows an IOException the task failed with. A missing Bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // Lookup order is registration_id, then unregistered, then error. For example, a Bundle
        // holding only error="RST" throws INSTANCE_ID_RESET, error="X" throws IOException("X"),
        // and an empty Bundle logs a warning and throws SERVICE_NOT_AVAILABLE.
        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        // Returns whichever of registration_id or unregistered was found first.
        return token;
    }
}
