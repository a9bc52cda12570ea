package app.dispatch.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import app.dispatch.DispatchRunnable
import app.dispatch.PlayerListenerHolder
import app.dispatch.UiTaskRunner
import app.ads.helpers.PlayerOptions
import com.dramevo.app.R
import com.ytplayer.library.player.PlaybackQuality
import com.ytplayer.library.player.PlaybackRate
import com.ytplayer.library.player.PlayerError
import com.ytplayer.library.player.PlayerState

/**
 * The player WebView: its page calls [PlayerListenerHolder] (registered as "YouTubePlayerBridge"),
 * whose runners tell [listeners], passing [instance], which is this view.
 */
class ListenerHost(context: Context) : WebView(context) {

    /** Told of every player event; each method defaults to doing nothing. */
    interface Listener {
        fun onReady(player: ListenerHost) {}
        fun onStateChange(player: ListenerHost, state: PlayerState) {}
        fun onPlaybackQualityChange(player: ListenerHost, quality: PlaybackQuality) {}
        fun onPlaybackRateChange(player: ListenerHost, rate: PlaybackRate) {}
        fun onError(player: ListenerHost, error: PlayerError) {}
        fun onApiChange(player: ListenerHost) {}
        fun onVideoId(player: ListenerHost, videoId: String) {}
    }

    /** Called once the page's player API has loaded. */
    fun interface InitListener {
        fun onInit(player: ListenerHost)
    }

    @JvmField
    val listeners = LinkedHashSet<Listener>()

    @JvmField
    val instance: ListenerHost = this

    @JvmField
    var youTubePlayerInitListener = InitListener { }

    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(PlayerListenerHolder(this), "YouTubePlayerBridge")
    }

    /** Loads the player page (res/raw/player.html) for the video, with the default options. */
    fun load(videoId: String) {
        val page = resources.openRawResource(R.raw.player).bufferedReader().use { it.readText() }
            .replace("{videoId}", videoId).replace("{options}", PlayerOptions.DEFAULT.toString())
        loadDataWithBaseURL("https://www.youtube.com", page, "text/html", "utf-8", null)
    }

    /** Runs the page's playVideo() on the main thread. */
    fun play() {
        mainHandler.post(DispatchRunnable(this, 1))
    }

    /** Runs the page's pauseVideo() on the main thread. */
    fun pause() {
        mainHandler.post(UiTaskRunner(this, 1))
    }
}
