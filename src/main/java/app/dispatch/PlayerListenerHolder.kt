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

    @JavascriptInterface
    fun sendStateChange(state: String) {
        mainHandler.post(EventRunner(1, this, named(state, PlayerState.UNKNOWN)))
    }

    @JavascriptInterface
    fun sendPlaybackQualityChange(quality: String) {
        mainHandler.post(TripleArgRunnable(0, this, named(quality, PlaybackQuality.UNKNOWN)))
    }

    @JavascriptInterface
    fun sendPlaybackRateChange(rate: String) {
        mainHandler.post(ActionRunner(1, this, named(rate, PlaybackRate.UNKNOWN)))
    }

    @JavascriptInterface
    fun sendError(error: String) {
        mainHandler.post(ActionRunner(0, this, named(error, PlayerError.UNKNOWN)))
    }

    // The page sends names; one the player does not know is the fallback.
    private inline fun <reified T : Enum<T>> named(name: String, fallback: T): T =
        enumValues<T>().firstOrNull { it.name == name } ?: fallback
}
