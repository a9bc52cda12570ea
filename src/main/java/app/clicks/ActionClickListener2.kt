/*
 * Routes clicks from many screens through one listener. The constructor's type picks a branch, and
 * target is cast to the class that branch expects, so a mismatched pair fails with
 * ClassCastException only when a click arrives. Many branches close a screen or dismiss a dialog.
 * Others toggle playback, check the length of support messages, record terms acceptance and store
 * the hardware preference. Any type not matched, including values above 18, falls to the last
 * branch.
 */
package app.clicks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.Toast
import com.dramevo.app.Home
import com.dramevo.app.Leaderboard
import com.dramevo.app.R
import com.dramevo.app.Support
import com.dramevo.app.Tos
import com.dramevo.app.account.Gift
import com.dramevo.app.account.LoginPhone
import com.dramevo.app.account.Refs
import com.dramevo.app.account.Register
import com.dramevo.app.account.Settings
import com.dramevo.app.account.rHistory
import com.dramevo.app.games.GuessWord
import com.dramevo.app.games.ImagepuzzleCat
import com.dramevo.app.games.Jigsawpuzzle
import com.dramevo.app.games.QuizCat
import com.dramevo.app.games.TournamentRes
import com.dramevo.app.helper.DialogHelper
import com.dramevo.app.helper.PopupPreQuiz
import com.dramevo.app.helper.Surf
import com.dramevo.app.offers.PPVOffers

class ActionClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val target = target as PlayerUiController
                // Toggles on isPlaying as read at click time: if it is playing, it pauses;
                // otherwise it plays.
                if (target.isPlaying) {
                    target.player.pause()
                } else {
                    target.player.play()
                }
            }

            1 -> {
                val editText = (target as com.google.android.material.textfield.f).e
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    target.q()
                }
            }

            2 -> {
                val target = target as Leaderboard
                target.finish()
            }

            3 -> {
                val target = target as Support
                val message: String = target.messageInput.getText().toString()
                // Empty input is ignored without feedback. A message of 1 to 19 characters only
                // shows the short-message toast, so "help me" at 7 characters is rejected. A
                // message of 20 or more characters is sent with the flag true.
                if (message.isNotEmpty()) {
                    if (message.length < 20) {
                        Toast.makeText(target, target.getString(R.string.msg_short), Toast.LENGTH_LONG).show()
                    } else {
                        target.sendMessage(message, true)
                    }
                }
            }

            4 -> {
                val target = target as Tos
                // The button text changes on every tap. The proceeding flag lets only the first
                // tap open Home, store tos as true and finish, so later taps do nothing more.
                target.acceptButton.text = target.getString(com.tapjoy.sdk.R.string.please_wait)
                if (!target.proceeding) {
                    target.proceeding = true
                    target.startActivity(Intent(target, Home::class.java))
                    PreferenceManager.getDefaultSharedPreferences(target.applicationContext).edit().putBoolean("tos", true).apply()
                    target.finish()
                }
            }

            5 -> (target as Gift).dialog.dismiss()
            6 -> {
                val target = target as LoginPhone
                target.finish()
            }

            7 -> {
                val target = target as Refs
                target.finish()
            }

            8 -> {
                val target = target as Register
                // Opens the in-app browser screen at the terms path of the domain held in the
                // domain_name string resource, passed as the url extra.
                target.startActivity(Intent(target, Surf::class.java).putExtra("url", "https://" + target.getString(R.string.domain_name) + "/terms"))
            }

            9 -> {
                val target = target as Settings
                // Highlights the on button, dims the off button and stores is_hw as true; type 10
                // in ToolbarClickListener does the reverse.
                target.hwOnButton.setBackgroundResource(R.drawable.rc_blue)
                target.hwOffButton.setBackgroundResource(R.drawable.rc_colorprimary)
                target.prefs.edit().putBoolean("is_hw", true).apply()
            }

            10 -> {
                val target = target as rHistory
                target.finish()
            }

            11 -> {
                val target = target as GuessWord.DialogHandler
                // The result dialog is dismissed before the next word is loaded.
                target.activity.resultDialog.dismiss()
                target.activity.loadNextWord()
            }

            12 -> {
                val target = target as ImagepuzzleCat
                target.onBackPressed()
            }

            13 -> (target as Jigsawpuzzle).puzzleView.getHelp()

            14 -> {
                val target = target as QuizCat
                target.onBackPressed()
            }

            15 -> {
                val target = target as TournamentRes
                target.finish()
            }

            16 -> {
                val target = target as Context
                // The dialog dismissed is the shared static one in DialogHelper, not one owned by
                // target, and target must also be an Activity for the finish cast to succeed.
                DialogHelper.dialog.dismiss()
                (target as Activity).finish()
            }

            17 -> {
                val target = target as PopupPreQuiz
                // The result code is set before finish so that the caller receives 8 rather than
                // the default result.
                target.setResult(8)
                target.finish()
            }

            18 -> {
                val target = target as Surf
                target.downloadDialog.dismiss()
            }

            else -> {
                // Every type not matched above, including negative values and values above 18,
                // reaches this branch and needs a PPVOffers target.
                val target = target as PPVOffers
                target.finish()
            }
        }
    }
}
