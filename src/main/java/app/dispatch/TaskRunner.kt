/*
 * Runs one task chosen by kind on a single target, which each branch casts to the type it expects.
 * Kind 1 builds emoji metadata from a fetched font and reports success or failure to loader.h. The
 * other kinds notify player listeners, call into the Facebook and ExoPlayer libraries, set the F
 * flag that ActionRunner kind 8 reads, log a slow Firebase Messaging intent, or refresh the
 * QuizCat score and rank labels.
 */
package app.dispatch

import android.util.Log
import androidx.core.graphics.e
import androidx.core.provider.m
import androidx.emoji2.text.l
import androidx.emoji2.text.n
import com.facebook.appevents.p
import com.google.android.exoplayer2.source.u
import com.google.firebase.messaging.k0
import com.dramevo.app.R
import com.dramevo.app.games.QuizCat
import java.nio.MappedByteBuffer

// Runs the task picked by kind on target.
class TaskRunner(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PlayerListenerHolder
                holder.host.listeners.forEach { it.onReady(holder.host.instance) }
            }
            1 -> {
                val loader = target as l.b
                synchronized(loader.d) {
                    // With no h there is nobody to report to, so the font is not fetched at all.
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontRequest: m = loader.d()
                    val resultCode = fontRequest.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Any result code other than 0 becomes an exception, which the catch below
                    // reports through h.a.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo: n
                    try {
                        // Each a call here is matched by a b in a finally block, so both pairs
                        // close even when the typeface or buffer step throws.
                        androidx.core.os.l.a.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(fontRequest)
                        val typeface = e.a.b(loader.a, fonts, 0)
                        val buffer: MappedByteBuffer? = androidx.core.graphics.m.e(
                            loader.a, fontRequest.a)
                        // Both the typeface and the mapped buffer are needed; a null in either
                        // aborts through the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            androidx.core.os.l.a.a("EmojiCompat.MetadataRepo.create")
                            metadataRepo = n(typeface, androidx.emoji2.text.m.a(buffer))
                        } finally {
                            androidx.core.os.l.a.b()
                        }
                    } finally {
                        androidx.core.os.l.a.b()
                    }
                    synchronized(loader.d) {
                        // h is checked again under the lock because it was read earlier in a
                        // separate synchronized block.
                        if (loader.h != null) {
                            loader.h!!.b(metadataRepo)
                        }
                    }
                    // b runs after both success and failure, once h has the outcome.
                    loader.b()
                } catch (throwable: Throwable) {
                    synchronized(loader.d) {
                        if (loader.h != null) {
                            loader.h!!.a(throwable)
                        }
                    }
                    loader.b()
                }

            }
            2 -> {
                val reason = target as p
                // h.d runs only when this check on h returns false; a Throwable is passed to a
                // with h's class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.h::class.java)) {
                    try {
                        com.facebook.appevents.h.d(reason)
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.h::class.java, throwable)
                    }
                }
            }
            3 -> {
                com.facebook.internal.l.f(target as com.facebook.internal.l)
            }
            // Once F is set, ActionRunner kind 8 on the same object leaves A false.
            4 -> {
                (target as u).F = true
            }
            5 -> {
                val view = target as com.google.android.exoplayer2.ui.e
                view.f(false)
            }
            6 -> {
                val task = target as k0.a
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + task.a.action + " Releasing WakeLock."
                )
                task.b.trySetResult(null)
            }
            else -> {
                val activity = target as QuizCat
                activity.scoreLabel!!.text = activity.getString(R.string.your_current_score)
                activity.scoreText!!.text = activity.score.toString()
                // For rank 3 this reads the prefix, a space, 3, a space and the suffix; the !!
                // calls throw if a view is still null.
                activity.rankText!!.text =
                    activity.getString(R.string.rank_prefix) + " " + activity.rank.toString() + " " + activity.getString(
                        R.string.rank_suffix
                    )
            }
        }
    }

}
