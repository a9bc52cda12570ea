/*
 * Stacks three children in one FrameLayout: the player WebView, a seek bar holder and a
 * click-catching overlay. The overlay's clicks go to a ScreenClickListener built with this view. A
 * listener on the WebView hears each new video id and posts a runner tied to the seek bar holder
 * onto the UI thread.
 */
package app.clicks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.SeekBar
import app.dispatch.UiTaskRunner
import app.dispatch.views.ListenerHost
import com.ytplayer.library.ui.views.YouTubePlayerSeekBar

/**
 * The player view: the player WebView ([playerPanel]), its seek bar and the view whose click
 * flips [PlayerView.toggle]. A new video clears the seek bar's duration label.
 */
class YTPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Wraps a plain SeekBar inside the library's seek bar view so the bar is a child of that view.
     */
    class SeekBarView(context: Context) : YouTubePlayerSeekBar(context) {
        @JvmField
        val seekBar = SeekBar(context)

        init {
            addView(seekBar)
        }
    }

    class Toggle {
        @JvmField
        var isOn = false

        fun turnOn() {
            isOn = true
        }

        fun turnOff() {
            isOn = false
        }
    }

    class PlayerView(context: Context) : FrameLayout(context) {
        @JvmField
        val toggle = Toggle()
    }

    @JvmField
    val playerPanel = ListenerHost(context)

    @JvmField
    val seekBarView = SeekBarView(context)

    @JvmField
    val playerView = PlayerView(context)

    init {
        // FrameLayout draws later children on top, so the clickable playerView sits above the
        // WebView and seek bar and receives touches before them.
        addView(playerPanel)
        addView(seekBarView)
        addView(playerView)
        playerView.setOnClickListener(ScreenClickListener(this, 0))
        playerPanel.listeners.add(object : ListenerHost.Listener {
            override fun onVideoId(player: ListenerHost, videoId: String) {
                // post defers the runner to the UI thread's queue, so it runs after this listener
                // call has returned.
                post(UiTaskRunner(seekBarView, 14))
            }
        })
    }
}
