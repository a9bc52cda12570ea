/*
 * Runs one UI or SDK task chosen by kind on a nullable target, which each branch casts to its own
 * type. Branches range from single calls, such as pausing the embedded player through JavaScript
 * or clearing the seek bar's duration text, to small procedures. These include a Facebook view
 * scan, a countdown that calls chain.a() at zero, a popup API request, a Unity ad show, and
 * closing the applovin activity with a result toast.
 */
package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.t1
import com.sylavio.emojiview.preset.e
import com.chartboost.sdk.d
import com.facebook.appevents.suggestedevents.c
import com.google.android.exoplayer2.p1
import com.dramevo.app.Home
import com.dramevo.app.helper.PopupAr
import com.dramevo.app.helper.PopupCallback
import com.dramevo.app.offers.UnityShowListener
import com.dramevo.app.sdkoffers.applovin
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.PlayerMetaData
import com.ytplayer.library.ui.views.YouTubePlayerSeekBar
import java.util.ArrayList
import org.eldatia.mintlib.ApiConfig
import org.eldatia.mintlib.ApiRequest
import org.eldatia.mintlib.AppUtils
import app.dispatch.views.ListenerHost

/**
 * target may be null; kind 3 allows that, while every other branch casts to a non-null type and
 * throws on null.
 */
class UiTaskRunner(
    val target: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as PlayerListenerHolder
                holder.host.listeners.forEach { it.onApiChange(holder.host.instance) }
            }
            1 -> {
                val webView = target as ListenerHost
                // The page's pauseVideo function is invoked through a javascript: URL.
                webView.loadUrl("javascript:pauseVideo()")
            }
            2 -> {
                (target as t1).a()
            }
            3 -> {
                val drawable = target as e.b?
                if (drawable != null) {
                    drawable.invalidateSelf()
                }
            }
            4 -> {
                d.a(target as d)
            }
            5 -> {
                val topViewsDispatcher = target as com.facebook.appevents.suggestedevents.e
                // This runs only when the check returns false; a Throwable escaping the scan goes
                // to a with e's class.
                if (!com.facebook.internal.instrument.crashshield.a.b(com.facebook.appevents.suggestedevents.e::class.java)) {
                    try {
                        try {
                            val rootView = com.facebook.appevents.internal.e.b(topViewsDispatcher.a.get())
                            val activity = topViewsDispatcher.a.get()
                            // The scan needs both the root view and the activity; if either is
                            // null nothing is processed.
                            if (rootView != null && activity != null) {
                                for (view in c.a(rootView) as ArrayList<View>) {
                                    // Views for which d.b returns true are skipped.
                                    if (com.facebook.appevents.codeless.internal.d.b(view)) {
                                        continue
                                    }
                                    val text = c.d(view)
                                    // Only text of 1 to 300 characters is processed, so an empty
                                    // label or one of 301 characters is passed over.
                                    if (text.length > 0 && text.length <= 300) {
                                        val localClassName = activity.localClassName
                                        com.facebook.appevents.suggestedevents.g.a.b(view, rootView, localClassName)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                            // Failures while scanning the views are ignored.
                        }
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a.a(
                            com.facebook.appevents.suggestedevents.e::class.java,
                            throwable
                        )
                    }
                }
            }
            6 -> {
                val player = target as p1
                player.c()
            }
            7 -> {
                val chain = target as com.google.android.exoplayer2.mediacodec.g
                synchronized(chain.a) {
                    // Once l is set, runs return without touching k.
                    if (chain.l) {
                        return
                    }
                    // k drops by one per run: from 2 it becomes 1 and returns, from 1 it becomes 0
                    // and calls a(), and below zero an IllegalStateException is stored in m.
                    chain.k--
                    if (chain.k > 0) {
                        return
                    } else if (chain.k < 0) {
                        val exception = IllegalStateException()
                        synchronized(chain.a) {
                            chain.m = exception
                        }
                    } else {
                        chain.a()
                    }
                }
            }
            8 -> {
                val shutter = target as com.google.android.exoplayer2.ui.g
                shutter.j()
            }
            9 -> {
                val picker = target as com.google.android.material.timepicker.c
                picker.i()
            }
            10 -> {
                com.google.firebase.appcheck.internal.f.a(target as com.google.firebase.appcheck.internal.f)
            }
            11 -> {
                val ref = target as PopupAr.TransitionHandler
                val popup = ref.outer
                val popupId = popup.popupId
                val callback = PopupCallback(ref)
                ApiConfig.execute(popup, ApiRequest(popup, popupId, callback))
            }
            12 -> {
                val activity = target as Activity
                // The server id is committed into the player metadata before UnityAds.show is
                // called.
                val data = PlayerMetaData(activity)
                data.setServerId(AppUtils.getServerId(activity))
                data.commit()
                UnityAds.show(activity, Home.placementId, UnityShowListener())
            }
            13 -> {
                val activity = target as applovin
                // A finishing or destroyed activity is left alone: no dismiss, toast or finish
                // reaches it.
                if (activity.isFinishing || activity.isDestroyed) return
                if (activity.loadingDialog.isShowing) {
                    activity.loadingDialog.dismiss()
                }
                val sdk = activity.sdk
                // A null sdk skips the init message and falls to the completed check; the init
                // message takes the place of activity.message when both apply.
                if (sdk != null && !sdk.isInitialized) {
                    Toast.makeText(activity, "Could not initialize SDK", Toast.LENGTH_LONG).show()
                } else if (!activity.completed) {
                    Toast.makeText(activity, activity.message, Toast.LENGTH_LONG).show()
                }
                activity.finish()
            }
            else -> {
                val bar = target as YouTubePlayerSeekBar
                // Any kind outside 0 to 13 lands here, so target must be the seek bar.
                bar.videoDurationTextView.text = ""
            }
        }
    }
}
