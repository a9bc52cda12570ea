/*
 * Handles confirm, dismiss and action clicks for dialogs and screens, with type choosing the
 * branch and target cast to the class that branch needs. Besides closing screens and dialogs,
 * branches submit profile input, share a referral link through a fallback chain and clear the
 * session caches. Others start a scratch request once, step a card quantity down, spin the prize
 * wheel with a charged-balance display, persist a dismissed global message and show a rewarded ad.
 * Static state is used directly: the SessionCache maps, Home.balance, Home.prefs and the GlobalAds
 * fields. Any type above 20 goes to the final branch.
 */
package app.clicks

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.Toast
import app.dispatch.UiTaskRunner
import com.dramevo.app.Home
import com.dramevo.app.R
import com.dramevo.app.account.Deeplink
import com.dramevo.app.account.LoginPhone
import com.dramevo.app.account.ProfileActions
import com.dramevo.app.account.Refs
import com.dramevo.app.account.Settings
import com.dramevo.app.account.wHistory
import com.dramevo.app.chatsupp.Chat
import com.dramevo.app.games.GuessWord
import com.dramevo.app.games.Imagepuzzle
import com.dramevo.app.games.Jigsawpuzzle
import com.dramevo.app.games.Quiz
import com.dramevo.app.games.Scratcher
import com.dramevo.app.games.ScratcherCallback
import com.dramevo.app.games.ScratcherCat
import com.dramevo.app.games.Wheel
import com.dramevo.app.helper.GlobalMsg
import com.dramevo.app.helper.PopupPreQuiz
import com.dramevo.app.helper.SessionCache
import com.dramevo.app.offers.GlobalAds
import com.dramevo.app.offers.Offers
import com.dramevo.app.offers.Yt
import org.eldatia.mintlib.ApiConfig
import org.eldatia.mintlib.GameHost
import org.eldatia.mintlib.ScratchTask
import org.eldatia.mintlib.SpinAnimatorListener
import org.eldatia.mintlib.WheelView

class DialogClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val target = target as PlayerUiController
                // Forwards to the controller's secondary listener, passing its secondary button as
                // the clicked view rather than the view that was actually clicked.
                target.secondaryClickListener.onClick(target.secondaryButton)
            }

            // Delegates to ClickErrors with the target unchanged.
            1 -> ClickErrors.fail(target)
            // finishAndRemoveTask closes the activity and also removes its task, so the screen
            // does not stay in the recent tasks list.
            2 -> (target as Deeplink.CancelHandler).activity.finishAndRemoveTask()
            3 -> {
                val target = target as LoginPhone
                target.requestCode()
            }

            4 -> {
                val target = target as ProfileActions
                val value: String = target.profile.inputField.text.toString()
                // Blank input does nothing. Otherwise requestType is set to 3 before submit, so
                // submit runs with that request type.
                if (value.isNotEmpty()) {
                    target.profile.requestType = 3
                    target.profile.submit(value)
                }
            }

            5 -> {
                val target = target as Refs
                // A null referral link means it is not available yet, so only a toast is shown.
                if (target.referralLink == null) {
                    Toast.makeText(target, target.getString(R.string.ref_link_not_ready), Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                    intent.setPackage("com.facebook.katana")
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Join " + target.getString(com.tapjoy.sdk.R.string.app_name) + ":"
                    ).putExtra(
                        Intent.EXTRA_TEXT,
                        target.referralLink
                    )
                    // Tries the first named share package, then the alternate package. If neither
                    // is installed, it opens a web share URL in the browser with the link
                    // appended. An ActivityNotFoundException from that last start is not caught.
                    try {
                        target.startActivity(intent)
                    } catch (unused: ActivityNotFoundException) {
                        try {
                            intent.setPackage("com.facebook.lite")
                            target.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            target.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + target.referralLink)
                                )
                            )
                        }
                    }
                }
            }

            6 -> {
                val target = target as Settings
                // Both caches are replaced with new empty maps rather than cleared, so code still
                // holding a reference to an old map keeps its entries.
                SessionCache.listCache = HashMap()
                SessionCache.dataCache = HashMap()
                Toast.makeText(target, target.getString(R.string.session_cleared), Toast.LENGTH_LONG).show()
            }

            7 -> {
                val target = target as wHistory
                target.finish()
            }

            8 -> {
                val target = target as Chat
                target.closeEmojiPanel()
            }

            9 -> {
                val target = target as Dialog
                target.dismiss()
            }

            10 -> {
                val target = target as GuessWord.DialogHandler
                // Here the next word is loaded before the choice dialog is dismissed, the opposite
                // order to ActionClickListener2 type 11.
                target.activity.loadNextWord()
                target.activity.choiceDialog.dismiss()
            }

            11 -> (target as Imagepuzzle).dialog.dismiss()
            12 -> {
                val target = target as Jigsawpuzzle
                // Runs a GameHost built on the puzzle view through ApiConfig, then closes the help
                // dialog.
                ApiConfig.execute(target.puzzleView.context, GameHost(target.puzzleView))
                target.helpDialog.dismiss()
            }

            13 -> {
                val target = target as Quiz
                target.onBackPressed()
            }

            14 -> {
                val target = target as Scratcher
                target.scratchDialog.dismiss()
                // requestSent makes this one-shot: repeat taps only dismiss the dialog. The
                // progress dialog is shown only if it is not already visible, and a single
                // ScratchTask is sent with a ScratcherCallback to receive the result.
                if (!target.requestSent) {
                    target.requestSent = true
                    if (!target.progressDialog.isShowing) {
                        target.progressDialog.show()
                    }
                    ApiConfig.execute(target, ScratchTask(target, target.gameId, ScratcherCallback(target)))
                }
            }

            15 -> {
                val target = target as ScratcherCat
                // Quantity never drops below 1. For example, price 10 and quantity 3 give quantity
                // 2 and a displayed total of 20; at quantity 1 the tap does nothing.
                if (target.quantity > 1) {
                    target.quantity--
                    target.totalText.setText((target.price * target.quantity).toString())
                    target.quantityText.setText(target.quantity.toString())
                }
            }

            16 -> {
                val target = target as Wheel
                // Taps while the wheel is spinning are ignored entirely. With no spins left, the
                // button still animates but only the toast is shown.
                if (!target.wheel.isSpinning) {
                    target.spinButton.startAnimation(target.clickAnimation)
                    if (target.spinsLeft == 0) {
                        Toast.makeText(target, target.getString(R.string.try_tomorrow), Toast.LENGTH_LONG).show()
                    } else {
                        val textView = target.pointsText
                        // Only spins beyond the free ones are charged. Balance 100, freeSpins 2,
                        // spinCount 3 and spinCost 10 give 100 - (3 - 2) * 10 = 90. When spinCount
                        // is at or below freeSpins, the charge is 0. Home.balance must parse as an
                        // integer or parseInt throws NumberFormatException.
                        val points = Integer.parseInt(Home.balance) - ((if (target.freeSpins > target.spinCount) 0 else target.spinCount - target.freeSpins) * target.spinCost)
                        textView.setText(points.toString())
                        val wheelView = target.wheel
                        // An empty wheel cannot spin. The first entry of WheelView.messages is
                        // shown, and spinFailed is set on the Wheel reached through the view's
                        // listener, which must be a Wheel.SpinCallback.
                        if (wheelView.itemCount == 0) {
                            val message = WheelView.messages[0]
                            val wheel = (wheelView.listener as Wheel.SpinCallback).activity
                            wheel.spinFailed = true
                            Toast.makeText(wheel, message, Toast.LENGTH_LONG).show()
                        } else if (!wheelView.isSpinning) {
                            wheelView.isSpinning = true
                            // The animator and its listener are created on the first spin and
                            // reused for later spins.
                            if (wheelView.animator == null) {
                                wheelView.animatorListener = SpinAnimatorListener(wheelView)
                                wheelView.animator = wheelView.animate().setListener(wheelView.animatorListener)
                            }
                            // Rotation is reduced modulo 360, so each spin starts within one turn
                            // of zero and animates to an absolute 720 degrees.
                            val rotation = wheelView.rotation % 360.0f
                            wheelView.rotation = rotation
                            // Duration shrinks slightly as the starting angle grows. Rotation 200
                            // gives 200 * 360 / 2000 = 36, so 3964 ms. For any result of the
                            // modulo, the duration stays between about 3936 and 4064 ms.
                            wheelView.animator.setInterpolator(AnticipateInterpolator(0.5f)).setDuration((4000 - (rotation * 360.0f / 2000.0f).toInt()).toLong()).rotation(720.0f).start()
                            // The result task runs 5000 ms after the start, which is later than
                            // any duration the formula above gives.
                            wheelView.handler.postDelayed(wheelView.spinResultTask, 5000)
                        }
                    }
                }
            }

            17 -> {
                val target = target as GlobalMsg
                // The message id is saved as rmid only when it exists and the do-not-show-again
                // box is checked. The screen closes with a fade either way.
                if ((target.messageId != null) && target.dontShowAgain.isChecked) {
                    Home.prefs.edit().putString("rmid", target.messageId).apply()
                }
                target.finish()
                target.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            18 -> {
                val target = target as PopupPreQuiz
                target.finish()
            }

            19 -> {
                val target = target as Activity
                // With alternate ads, the work goes to UiTaskRunner on the UI thread. Otherwise a
                // loaded rewarded ad is shown, and the field is cleared so the same ad cannot be
                // shown twice. The ad container is hidden in every case, even when nothing was
                // shown.
                if (Home.useAlternateAds) {
                    target.runOnUiThread(UiTaskRunner(target, 12))
                } else if (GlobalAds.rewardedAd != null) {
                    GlobalAds.rewardedAd.show(target, com.google.android.datatransport.cct.b(target, 14))
                    GlobalAds.rewardedAd = null
                }
                GlobalAds.adContainer.visibility = View.GONE
            }

            20 -> {
                val target = target as Offers
                // Opens the Yt screen from the offers screen.
                target.startActivity(Intent(target, Yt::class.java))
            }

            else -> (target as Yt).dialog.dismiss()
        }
    }
}
