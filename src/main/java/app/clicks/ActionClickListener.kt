/*
 * Runs one of three click actions chosen by type, casting first and second to the objects that
 * action needs.
 */
package app.clicks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.dramevo.app.chatsupp.Chat
import com.dramevo.app.helper.DialogHelper

class ActionClickListener(@JvmField val type: Int, @JvmField val first: Any, @JvmField val second: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val id = first as String
                val ytPlayer = second as YTPlayer
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v="+id+"&rel=0#t="+ytPlayer.seekBarView.seekBar.progress))
                try {
                    ytPlayer.playerPanel.context.startActivity(intent)
                } catch (e: Exception) {
                    Log.e(YTPlayer::class.java.simpleName, e.message ?: "Can't open url to YouTube")
                }
            }
            1 -> {
                val chat = first as Chat
                val dialog = second as Dialog
                // The dialog is dismissed before the chat activity finishes.
                dialog.dismiss()
                chat.finish()
            }
            else -> {
                val dialog = first as Dialog
                val callback = second as DialogHelper.Callback
                dialog.dismiss()
                callback.onDone()
            }
        }
    }
}
