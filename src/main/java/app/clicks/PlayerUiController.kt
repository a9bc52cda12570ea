package app.clicks

import android.view.View
import app.dispatch.views.ListenerHost
import com.ytplayer.library.player.PlayerState

/**
 * The player's controls: the play/pause button toggles [player], and the primary and secondary
 * buttons forward their clicks to the listeners set here.
 */
class PlayerUiController(
    @JvmField val player: ListenerHost,
    playPauseButton: View,
    @JvmField val primaryButton: View,
    @JvmField val secondaryButton: View,
) : ListenerHost.Listener {
    @JvmField
    var isPlaying = false

    @JvmField
    var primaryClickListener = View.OnClickListener { }

    @JvmField
    var secondaryClickListener = View.OnClickListener { }

    init {
        player.listeners.add(this)
        playPauseButton.setOnClickListener(ActionClickListener2(this, 0))
        primaryButton.setOnClickListener(ToolbarClickListener(this, 0))
        secondaryButton.setOnClickListener(DialogClickListener(this, 0))
    }

    override fun onStateChange(player: ListenerHost, state: PlayerState) {
        isPlaying = state == PlayerState.PLAYING
    }
}
