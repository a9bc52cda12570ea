/*
 * Runs one of ten small tasks that need both a target and a second value, extra, picking the task
 * by kind when the runnable executes. Each branch casts target and extra to its own expected
 * types, so a mismatched pair throws ClassCastException. Kinds outside 0 to 8 fall to the else
 * branch, which casts target to vungle and shows extra as a long toast.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.facebook.AccessToken
import com.facebook.appevents.aam.d
import com.google.android.exoplayer2.video.o
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.m
import com.dramevo.app.offers.GlobalAds
import com.dramevo.app.sdkoffers.vungle
import com.ytplayer.library.player.PlaybackQuality

/**
 * Runnable that runs one of several small tasks on [target] and [extra], chosen by [kind].
 */
class TripleArgRunnable(
    val kind: Int,
    val target: Any,
    val extra: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PlayerListenerHolder
                val playbackQuality = extra as PlaybackQuality
                val playerView = holder.host
                // Every listener in the list, in list order, receives the host's instance and the
                // new quality.
                for (listener in playerView.listeners) {
                    listener.onPlaybackQualityChange(playerView.instance, playbackQuality)
                }
            }
            1 -> (target as androidx.core.content.res.f.e).d(extra as Typeface)
            2 -> (target as com.facebook.e).a(extra as AccessToken.a_2)
            3 -> {
                val view = target as View
                val manager = extra as d
                // The body runs only when b returns false for class d; a throwable inside it is
                // handed to a along with that class instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.a.b(d::class.java)) {
                    try {
                        // Views that are not EditText are skipped without calling b.
                        if (view is EditText) {
                            manager.b(view)
                        }
                    } catch (t: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(d::class.java, t)
                    }
                }
            }
            4 -> {
                val queriedEvent = target as String
                val buttonText = extra as String
                // An empty float array is passed as the third argument.
                com.facebook.appevents.suggestedevents.g.a.c(queriedEvent, buttonText, FloatArray(0))
            }
            5 -> {
                val dispatcher = target as com.google.android.exoplayer2.audio.k.a
                val counters = extra as com.google.android.exoplayer2.decoder.e
                // Synchronizing makes the counters' latest values visible to this thread
                synchronized(counters) {}
                // The counters are passed on unchanged after the empty synchronized block.
                dispatcher.b.c(counters)
            }
            6 -> (target as o.a_2).b.d(extra as String)
            7 -> m.a(extra as Intent)
            8 -> {
                val activity = target as Activity
                val button = extra as FloatingActionButton
                // EventRunner is posted only while GlobalAds.rewardedAd is still null.
                if (GlobalAds.rewardedAd == null) {
                    // EventRunner kind 5 gets the activity and the button and runs through
                    // runOnUiThread.
                    activity.runOnUiThread(EventRunner(5, activity, button))
                }
            }
            else -> Toast.makeText(target as vungle, extra as String, Toast.LENGTH_LONG).show()
        }
    }
}
