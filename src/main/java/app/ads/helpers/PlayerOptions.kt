/*
 * Wraps a player-settings JSONObject; DEFAULT takes the set PlayerStateHolder builds for kind 0.
 */
package app.ads.helpers

import org.json.JSONObject

class PlayerOptions(@JvmField val options: JSONObject) {

    override fun toString(): String {
        return options.toString()
    }

    companion object {
        @JvmField
        val DEFAULT = PlayerOptions(PlayerStateHolder(0).state as JSONObject)
    }
}
