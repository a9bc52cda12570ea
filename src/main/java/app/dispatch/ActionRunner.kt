/*
 * Runs one queued action chosen by kind, casting first and second to the types that branch
 * expects, so a caller must pair each kind with matching arguments or run() throws a
 * ClassCastException. Kinds 0 and 1 pass a player error or playback rate to every registered
 * listener, 2 to 4 drive Facebook install and app-event reporting, 5 to 8 update ExoPlayer state,
 * and any other kind shows a long toast. Nothing is kept between runs.
 */
package app.dispatch

import android.content.Context
import android.widget.Toast
import com.facebook.GraphRequest
import com.facebook.appevents.d
import com.facebook.internal.h0
import com.facebook.l
import com.facebook.u
import com.google.android.exoplayer2.e0
import com.google.android.exoplayer2.g1
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.source.v
import com.dramevo.app.sdkoffers.chartboost
import com.ytplayer.library.player.PlaybackRate
import com.ytplayer.library.player.PlayerError
import org.json.JSONException
import org.json.JSONObject

/**
 * Values 0 to 8 each pick a branch in run(); any other value, negatives included, reaches the
 * toast branch.
 */
class ActionRunner(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as PlayerListenerHolder
                val error = second as PlayerError
                holder.host.listeners.forEach { it.onError(holder.host.instance, error) }
            }
            1 -> {
                val holder = first as PlayerListenerHolder
                val state = second as PlaybackRate
                holder.host.listeners.forEach { it.onPlaybackRateChange(holder.host.instance, state) }
            }
            2 -> {
                val context = first as Context
                val appId = second as String
                val sdk = u.a
                // When this check on sdk returns true the branch returns at once, before anything
                // is read or sent.
                if (com.facebook.internal.instrument.crashshield.a.b(sdk)) {
                    return
                }
                try {
                    try {
                        val params = com.facebook.internal.a.a.a(context)
                        val prefs = context.getSharedPreferences(
                            "com.facebook.sdk.attributionTracking",
                            Context.MODE_PRIVATE
                        )
                        // For appId 123 the key is ping123 and the request path below is
                        // 123/activities, so each app id keeps its own timestamp.
                        val key = "ping$appId"
                        // An absent key reads as 0, the value the final store checks for.
                        val lastPing = prefs.getLong(key, 0)
                        val body: JSONObject = try {
                            com.facebook.appevents.internal.f.a(
                                com.facebook.appevents.internal.f.a.MOBILE_INSTALL_EVENT,
                                params,
                                androidx.activity.k.D(context),
                                u.f(context),
                                context
                            )
                        } catch (e: JSONException) {
                            // Rethrowing stops the branch instead of letting it continue without a
                            // body; the handlers below receive the wrapped error.
                            throw l(
                                "An error occurred while publishing install.",
                                e
                            )
                        }

                        val requestPath =
                            String.format("%s/activities", *arrayOf<Any>(appId))
                        val request = GraphRequest.c.h(
                            null,
                            requestPath,
                            body,
                            null
                        )

                        // The install is only sent while no earlier ping is stored.
                        if (lastPing == 0L && request.c().c == null) {
                            // The time is stored only when no ping was stored before and the c of
                            // request.c()'s result is null; once stored, later runs read a nonzero
                            // lastPing and skip the store.
                            prefs.edit().putLong(key, System.currentTimeMillis()).apply()
                        }
                    } catch (e: Exception) {
                        // Exceptions from building the body or from request.c() stop here and are
                        // passed to h0.E with the Facebook-publish tag.
                        h0.E("Facebook-publish", e)
                    }
                } catch (th: Throwable) {
                    // Other Throwables, including any from the handler above, go to crashshield's
                    // a.a together with sdk.
                    com.facebook.internal.instrument.crashshield.a.a(sdk, th)
                }
            }
            3 -> {
                val accessTokenAppId = first as com.facebook.appevents.a
                val appEvents = second as com.facebook.appevents.u
                // This is the same guard as kind 2, keyed on class h: the call runs only when b
                // returns false, and a failure goes to a with that class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.h::class.java)) {
                    try {
                        com.facebook.appevents.i.b(accessTokenAppId, appEvents)
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(com.facebook.appevents.h::class.java, th)
                    }
                }
            }
            4 -> {
                val applicationId = first as String
                val appEvents = second as d
                // Two guards nest: a failure in the inner call is reported under d's class, and
                // one from computing events is reported under b's class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.b::class.java)) {
                    try {
                        val events = androidx.activity.k.U(appEvents)
                        if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.ondeviceprocessing.d::class.java)) {
                            try {
                                com.facebook.appevents.ondeviceprocessing.d.a.b(
                                    com.facebook.appevents.ondeviceprocessing.d.a.CUSTOM_APP_EVENTS,
                                    applicationId,
                                    events
                                )
                            } catch (th: Throwable) {
                                com.facebook.internal.instrument.crashshield.a.a(
                                    com.facebook.appevents.ondeviceprocessing.d::class.java,
                                    th
                                )
                            }
                        }
                    } catch (th: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(
                            com.facebook.appevents.ondeviceprocessing.b::class.java,
                            th
                        )
                    }
                }
            }
            5 -> {
                val player = first as e0
                val playbackInfoUpdate = second as i0.d
                // H is reduced by the update's c first, and the block at the zero check applies
                // only when the result is 0; H of 3 with c of 2 leaves 1 and defers it, and a
                // later update with c of 1 reaches 0.
                player.H -= playbackInfoUpdate.c
                val pendingOperationAcks = player.H
                // These fields are copied even for a deferred update, so the update that reaches
                // zero still sees values set by earlier deferred ones.
                if (playbackInfoUpdate.d) {
                    player.I = playbackInfoUpdate.e
                    player.J = true
                }
                if (playbackInfoUpdate.f) {
                    player.K = playbackInfoUpdate.g
                }
                if (pendingOperationAcks == 0) {
                    val newTimeline = playbackInfoUpdate.b.a
                    if (!player.j0.a.p() && newTimeline.p()) {
                        player.k0 = -1
                        player.l0 = 0L
                    }
                    if (!newTimeline.p()) {
                        // This is reached only when newTimeline.p() is false, and newTimeline must
                        // then be a g1 or the cast throws.
                        val timelines = (newTimeline as g1).j.asList()
                        val holders = player.o
                        // The sizes must match because timelines[i] is stored into holders[i]
                        // one for one.
                        com.google.android.exoplayer2.util.a.d(timelines.size == holders.size)
                        for (i in timelines.indices) {
                            (holders[i] as e0.d).b = timelines[i]
                        }
                    }
                    var discontinuityWindowStartPositionUs = -9223372036854775807L
                    // positionDiscontinuity stays true unless J is false, or both the period id
                    // and position d match those held in j0.
                    var positionDiscontinuity = true
                    if (player.J) {
                        val oldPeriodId = player.j0.b
                        val newPeriodId = playbackInfoUpdate.b.b
                        if (newPeriodId == oldPeriodId
                            && playbackInfoUpdate.b.d == player.j0.r
                        ) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            // The offset form needs newTimeline.p() and newPeriodId.a() both
                            // false; otherwise the update's own position d is used.
                            if (!newTimeline.p() && !newPeriodId.a()) {
                                val playbackInfo = playbackInfoUpdate.b
                                val periodId = playbackInfo.b
                                val positionUs = playbackInfo.d
                                // g fills player.n for that period. The result is positionUs plus
                                // n.e, for example 5000 + 1000 = 6000.
                                newTimeline.g(periodId.a, player.n)
                                discontinuityWindowStartPositionUs = positionUs + player.n.e
                            } else {
                                discontinuityWindowStartPositionUs = playbackInfoUpdate.b.d
                            }
                        }
                    } else {
                        discontinuityWindowStartPositionUs = -9223372036854775807L
                        positionDiscontinuity = false
                    }
                    // Clearing J before p0 means the next update counts as a discontinuity only if
                    // its own d flag sets J again.
                    player.J = false
                    player.p0(
                        playbackInfoUpdate.b,
                        1,
                        player.K,
                        false,
                        positionDiscontinuity,
                        player.I,
                        discontinuityWindowStartPositionUs,
                        -1
                    )
                }
            }
            6 -> {
                val listener = first as com.google.android.exoplayer2.audio.k.a
                val audioSinkError = second as Exception
                listener.b.s(audioSinkError)
            }
            7 -> {
                val state = first as com.google.android.exoplayer2.drm.f.a
                val manager = second as com.google.android.exoplayer2.drm.f
                manager.f0(state.a, state.b)
            }
            8 -> {
                val sampleMapUpdater = first as com.google.android.exoplayer2.source.u
                val extractorOutput = second as com.google.android.exoplayer2.extractor.u
                // The extractor output is kept only while r is null; otherwise y becomes what u.b
                // returns for the constant.
                sampleMapUpdater.y = if (sampleMapUpdater.r == null)
                    extractorOutput
                else
                    com.google.android.exoplayer2.extractor.u.b(-9223372036854775807L)
                sampleMapUpdater.z = extractorOutput.i()
                // A is true only while F is false and i() returns that same constant; TaskRunner
                // kind 4 sets F, after which A stays false, and B is 7 when A is true, else 1.
                sampleMapUpdater.A = !sampleMapUpdater.F && extractorOutput.i() == -9223372036854775807L
                sampleMapUpdater.B = if (sampleMapUpdater.A) 7 else 1
                (sampleMapUpdater.g as v).t(
                    sampleMapUpdater.z,
                    extractorOutput.c(),
                    sampleMapUpdater.A
                )
                if (!sampleMapUpdater.v) {
                    sampleMapUpdater.x()
                }
            }
            else -> {
                // Any kind outside 0 to 8 lands here, so first must be a chartboost activity and
                // second the message.
                val activity = first as chartboost
                val msg = second as String
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }
        }
    }
}
