/*
 * Handles toolbar, back and button clicks across the app in one listener, with type choosing the
 * branch and target cast to that branch's class, so a wrong pairing fails with ClassCastException
 * on click. Besides closing screens and dialogs, branches forward player clicks, copy or share the
 * referral link and guard a phone code request. Others switch the hardware preference off, toggle
 * the chat emoji panel, raise a scratch card quantity against the balance and queue a file
 * download carrying the browser's cookies. Any type above 23 goes to the final branch.
 */
package app.clicks

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sylavio.emojiview.view.AXEmojiImageView
import com.sylavio.emojiview.view.n
import com.dramevo.app.R
import com.dramevo.app.Support
import com.dramevo.app.account.Deeplink
import com.dramevo.app.account.Login
import com.dramevo.app.account.LoginPhone
import com.dramevo.app.account.ProfileActions
import com.dramevo.app.account.Refs
import com.dramevo.app.account.Register
import com.dramevo.app.account.Settings
import com.dramevo.app.account.wHistory
import com.dramevo.app.chatsupp.Chat
import com.dramevo.app.games.GuessWord
import com.dramevo.app.games.Imagepuzzle
import com.dramevo.app.games.Jigsawpuzzle
import com.dramevo.app.games.Scratcher
import com.dramevo.app.games.ScratcherCat
import com.dramevo.app.games.Slot
import com.dramevo.app.games.Tournament
import com.dramevo.app.helper.DialogHelper
import com.dramevo.app.helper.PopupPreQuiz
import com.dramevo.app.helper.Surf
import com.dramevo.app.offers.Offers
import com.dramevo.app.offers.PPVOffers
import com.dramevo.app.offers.Yt

class ToolbarClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val target = target as PlayerUiController
                // Forwards to the controller's primary listener, passing its primary button as the
                // clicked view.
                target.primaryClickListener.onClick(target.primaryButton)
            }

            1 -> {
                val target = target as AXEmojiImageView
                val emoji = target.d
                val listener = target.m
                if (listener != null) {
                    val flag = target.n
                    (listener as n.a).a(target, emoji, flag, false)
                }
            }

            // Delegates to ClickErrors, the same as type 1 in DialogClickListener.
            2 -> ClickErrors.fail(target)
            3 -> {
                val target = target as Support
                target.finish()
            }

            // Closes the activity and removes its task from the recent tasks list.
            4 -> (target as Deeplink.ExitHandler).activity.finishAndRemoveTask()
            // Register is started through the activity's registered launcher, so its result comes
            // back to that launcher's callback and not to onActivityResult.
            5 -> (target as Login).registerLauncher.launch(Intent(target, Register::class.java))
            6 -> {
                val target = target as LoginPhone
                // A code is requested only while no request is pending, so repeated taps do not
                // start a second one.
                if (target.pendingRequest == null) {
                    target.requestCode()
                }
            }

            7 -> {
                val target = target as ProfileActions
                val clipboard = target.profile.getSystemService(Context.CLIPBOARD_SERVICE)
                // Copies the referral text as plain text labelled Referral Link and confirms with
                // a toast. If the clipboard service is unavailable, nothing happens.
                if (clipboard != null) {
                    (clipboard as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(
                            "Referral Link",
                            target.profile.referralText.getText()
                        )
                    )
                    target.profile.let { profile ->
                        Toast.makeText(
                            profile,
                            profile.getString(R.string.ref_code_copied),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return
                }
            }

            8 -> {
                val target = target as Refs
                if (target.referralLink == null) {
                    Toast.makeText(target, target.getString(R.string.ref_link_not_ready), Toast.LENGTH_SHORT).show()
                } else {
                    // Shares only through the one named messaging package, with no fallback: if
                    // that app is not installed, a toast is shown instead.
                    val intent = Intent().setAction(Intent.ACTION_SEND).setType("text/plain")
                    intent.setPackage("org.telegram.messenger")
                    intent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Join " + target.getString(com.tapjoy.sdk.R.string.app_name) + ":"
                    ).putExtra(
                        Intent.EXTRA_TEXT,
                        target.referralLink
                    )
                    try {
                        target.startActivity(intent)
                        return
                    } catch (ignored: ActivityNotFoundException) {
                        Toast.makeText(target, "Telegram is not been installed.", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }

            9 -> {
                val target = target as Register
                target.finish()
            }

            10 -> {
                val target = target as Settings
                // The reverse of the on branch: the off button is highlighted and is_hw is stored
                // as false.
                target.hwOffButton.setBackgroundResource(R.drawable.rc_blue)
                target.hwOnButton.setBackgroundResource(R.drawable.rc_colorprimary)
                target.prefs.edit().putBoolean("is_hw", false).apply()
            }

            11 -> {
                val target = target as wHistory
                target.finish()
            }

            12 -> {
                val target = target as Chat
                // Toggles the emoji panel. If it is open, it closes. If it is closed, it becomes
                // visible, shows its page if there is one and tints the emoji button yellow.
                if (target.emojiPopup.isOpen()) {
                    target.closeEmojiPanel()
                } else {
                    target.emojiPopup.visibility = View.VISIBLE
                    target.emojiPopup.page?.show()
                    target.emojiButton.setColorFilter(ContextCompat.getColor(target, R.color.yellow_2), PorterDuff.Mode.SRC_IN)
                }
            }

            13 -> (target as GuessWord.DialogHandler).activity.choiceDialog.dismiss()
            14 -> {
                val target = target as Imagepuzzle
                target.onBackPressed()
            }

            15 -> (target as Jigsawpuzzle).helpDialog.dismiss()
            16 -> {
                val target = target as Scratcher
                target.scratchDialog.dismiss()
                target.finish()
            }

            17 -> {
                val target = target as ScratcherCat
                // The balance is checked against the cost of one more card before incrementing.
                // E.g. price 10, quantity 2, balance 35: 35 >= 30, so quantity becomes 3 and the
                // total shows 30.
                if (target.balance < target.price * (target.quantity + 1)) {
                    Toast.makeText(target, target.getString(R.string.insufficient_balance), Toast.LENGTH_LONG).show()
                } else {
                    target.quantity++
                    target.totalText.setText((target.price * target.quantity).toString())
                    target.quantityText.setText(target.quantity.toString())
                }
            }

            18 -> {
                val target = target as Slot
                target.finish()
            }

            19 -> {
                val target = target as Tournament
                target.finish()
            }

            20 -> (target as DialogHelper.ActionListener).onAction()
            21 -> {
                val target = target as PopupPreQuiz
                target.finish()
            }

            22 -> {
                val target = target as Surf
                target.downloadDialog.dismiss()
                // Downloads the URL through the system DownloadManager. The WebView cookies for
                // that URL and the page's user agent are sent so the request carries the same
                // session as the in-app browser.
                val request = DownloadManager.Request(Uri.parse(target.url))
                request.setMimeType(target.mimeType)
                request.addRequestHeader(
                    "cookie",
                    CookieManager.getInstance().getCookie(target.url)
                )
                request.addRequestHeader("User-Agent", target.userAgent)
                request.setDescription("Downloading file...")
                request.setTitle(target.fileName)
                request.allowScanningByMediaScanner()
                // The notification stays after the download finishes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file is saved under the public Downloads directory as fileName. The id
                // returned by enqueue is not kept, so nothing here tracks the download afterward.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    target.fileName
                )
                (target.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(
                    request
                )
                Toast.makeText(
                    target.applicationContext,
                    "Downloading File",
                    Toast.LENGTH_LONG
                ).show()
            }

            23 -> {
                val target = target as Offers
                // Opens the PPVOffers screen from the offers screen.
                target.startActivity(Intent(target, PPVOffers::class.java))
            }

            else -> {
                // Every other type, including anything above 23 and any negative value, needs a Yt
                // target and runs its back handling.
                val target = target as Yt
                target.onBackPressed()
            }
        }
    }
}
