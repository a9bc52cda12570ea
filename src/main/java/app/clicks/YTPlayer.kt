package app.clicks

import android.content.Context
import android.widget.FrameLayout
import android.widget.SeekBar
import app.dispatch.views.ListenerHost

/**
 * The player view: the player WebView ([playerPanel]), its seek bar and the view whose click
 * flips [PlayerView.toggle].
 */
class YTPlayer(context: Context) : FrameLayout(context) {

    class SeekBarView(context: Context) : FrameLayout(context) {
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
        addView(playerPanel)
        addView(seekBarView)
        addView(playerView)
        playerView.setOnClickListener(ScreenClickListener(this, 0))
    }
}
