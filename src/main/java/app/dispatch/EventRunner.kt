/*
 * Dispatches one event chosen by kind, casting first and second to what that branch needs: a video
 * id or state change goes to every registered player listener, ExoPlayer audio and DRM callbacks
 * are forwarded, a Firebase subscriber is triggered, a rewarded ad is loaded, and any other kind
 * shows a long toast.
 */
package app.dispatch

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dramevo.app.Home
import com.dramevo.app.offers.RewardedLoadCallback
import com.ytplayer.library.player.PlayerState

class EventRunner(
    val kind: Int,
    val first: Any,
    val second: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = first as PlayerListenerHolder
                val videoId = second as String
                // Listeners are called in list order, each with the host's instance and the same
                // videoId.
                holder.host.listeners.forEach { it.onVideoId(holder.host.instance, videoId) }
            }
            1 -> {
                val holder = first as PlayerListenerHolder
                val state = second as PlayerState
                holder.host.listeners.forEach { it.onStateChange(holder.host.instance, state) }
            }
            2 -> {
                val listener = first as com.google.android.exoplayer2.audio.k.a
                val audioTrackInitializationException = second as Exception
                listener.b.y(audioTrackInitializationException)
            }
            3 -> {
                val state = first as com.google.android.exoplayer2.drm.f.a
                val manager = second as com.google.android.exoplayer2.drm.f
                // Only the two fields of state reach m0.
                manager.m0(state.a, state.b)
            }
            4 -> {
                val entry = first as Map.Entry<*, *>
                // Only the entry's key is used; its value is ignored.
                val subscriber = entry.key as com.google.firebase.events.b
                subscriber.a()
            }
            5 -> {
                val act = first as Activity
                val button = second as FloatingActionButton
                val adRequest: AdRequest = AdRequest.Builder().build()
                // The load uses the application context, while the callback still receives the
                // activity and button to act on.
                RewardedAd.load(act.applicationContext, Home.placementId, adRequest,
                    RewardedLoadCallback(act, button)
                )
            }
            else -> {
                // Activity and String in first/second.
                val activity = first as Activity
                val msg = second as String
                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
            }
        }
    }
}
