package app.dispatch

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.dispatch.views.ListenerHost
import com.ytplayer.library.player.PlaybackQuality
import com.ytplayer.library.player.PlaybackRate
import com.ytplayer.library.player.PlayerError
import com.ytplayer.library.player.PlayerState

/**
 * The bridge that the player page calls. Each call posts, on the main thread, the runner that tells
 * the listeners of [host].
 */
class PlayerListenerHolder(@JvmField val host: ListenerHost) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun sendYouTubeIFrameAPIReady() {
        mainHandler.post(DispatchRunnable(this, 0))
    }

    @JavascriptInterface
    fun sendReady() {
        mainHandler.post(TaskRunner(this, 0))
    }

    @JavascriptInterface
    fun sendApiChange() {
        mainHandler.post(UiTaskRunner(this, 0))
    }

    @JavascriptInterface
    fun sendVideoId(videoId: String) {
        mainHandler.post(EventRunner(0, this, videoId))
    }

    fun sendStateChange(state: PlayerState) {
        mainHandler.post(EventRunner(1, this, state))
    }

    fun sendPlaybackQualityChange(quality: PlaybackQuality) {
        mainHandler.post(TripleArgRunnable(0, this, quality))
    }

    fun sendPlaybackRateChange(rate: PlaybackRate) {
        mainHandler.post(ActionRunner(1, this, rate))
    }

    fun sendError(error: PlayerError) {
        mainHandler.post(ActionRunner(0, this, error))
    }
}
