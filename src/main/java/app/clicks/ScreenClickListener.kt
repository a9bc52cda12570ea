/*
 * Casts context to the screen that type selects and runs that screen's click action: closing
 * activities, dismissing dialogs, copying a referral link, toggling a player, or starting a file
 * picker or server request. Types 0 to 17 each name one screen class, and any other type is
 * handled as the Offers screen. A context of the wrong class for its type throws
 * ClassCastException.
 */
package app.clicks

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.dramevo.app.Home
import com.dramevo.app.R
import com.dramevo.app.account.Gift
import com.dramevo.app.account.Profile
import com.dramevo.app.account.Refs
import com.dramevo.app.account.Settings
import com.dramevo.app.account.SettingsCallback
import com.dramevo.app.chatsupp.BlockListAdapter
import com.dramevo.app.chatsupp.ChatActions
import com.dramevo.app.games.Imagepuzzle
import com.dramevo.app.games.Jigsawpuzzle
import com.dramevo.app.games.Lotto
import com.dramevo.app.games.Quiz
import com.dramevo.app.games.ScratcherCallback
import com.dramevo.app.games.ScratcherCat
import com.dramevo.app.games.Slot
import com.dramevo.app.games.Tournament
import com.dramevo.app.games.Wheel
import com.dramevo.app.helper.Confetti
import com.dramevo.app.helper.DialogHelper
import com.dramevo.app.helper.Surf
import com.dramevo.app.offers.APIOffers
import com.dramevo.app.offers.Offers
import com.dramevo.app.offers.OffersCallback
import org.eldatia.mintlib.ApiConfig
import org.eldatia.mintlib.OffersRequest
import org.eldatia.mintlib.PrefKeys
import org.eldatia.mintlib.ScratchRequest

class ScreenClickListener(@JvmField val context: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Flips the player's toggle between on and off.
            0 -> (context as YTPlayer).playerView.toggle.run { if (isOn) turnOff() else turnOn() }
            1 -> { val gift = context as Gift; gift.finish() }
            // Returns result code 9 to the caller before closing.
            2 -> { val profile = context as Profile; profile.setResult(9); profile.finish() }
            3 -> { val refs = context as Refs
                // Copies only when a referral code exists; the clip holds the link view's text,
                // not the code itself.
                if (refs.referralCode != null) {
                    (refs.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("ReferralLink", refs.linkView.text.toString()))
                    Toast.makeText(refs, refs.getString(R.string.ref_link_copied), Toast.LENGTH_LONG).show()
                }
            }
            // Shows the screen's dialog text with a SettingsCallback bound to this screen.
            4 -> { val settings = context as Settings; DialogHelper.showDialog(settings, settings.dialogText, SettingsCallback(settings)) }
            5 -> { val chat = context as ChatActions
                // More than two pending files blocks a new pick; e.g. 3 pending shows the wait
                // toast, while 2 lets one more be picked.
                if (chat.activity.pendingFiles.size > 2) {
                    Toast.makeText(chat.activity, chat.activity.getString(com.tapjoy.sdk.R.string.please_wait), Toast.LENGTH_LONG).show()
                } else {
                    val activity = chat.activity
                    // From API 23 the write permission is checked at runtime; when it is missing,
                    // read and write are requested with code 131 and no picker opens on this
                    // click.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permissionWrite = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        if (permissionWrite == PackageManager.PERMISSION_GRANTED) {
                            // The picker takes any type, but passes image and audio as the allowed
                            // MIME types.
                            activity.pickLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                                type = "*/*";
                                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "audio/*"))
                            })
                        } else {
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), 131)
                        }
                    } else {
                        // Below API 23 permissions are granted at install, so the picker opens
                        // directly.
                        activity.pickLauncher.launch(Intent(Intent.ACTION_PICK).apply {
                            type = "*/*";
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "audio/*"))
                        })
                    }
                }
            }
            6 -> { val adapter = context as BlockListAdapter
                if (null != adapter.selectedId) {
                    // Blocked ids are kept in one string, each followed by "||"
                    if (adapter.blockedIds.split("||").contains(adapter.selectedId)) {
                        // A selected id that is already listed is removed; otherwise it is
                        // appended with its separator. E.g. "a||b||" with b selected splits to a,
                        // b and an empty string, and rejoins as "a||".
                        adapter.blockedIds = adapter.blockedIds.split("||").minus(adapter.selectedId).joinToString("||")
                    } else {
                        adapter.blockedIds += adapter.selectedId+"||"
                    }
                    // commit writes the list synchronously before the adapter redraws; the dialog
                    // closes even when nothing was selected.
                    Home.prefs.edit().putString("cblk", adapter.blockedIds).commit()
                    adapter.notifyDataSetChanged()
                }
                adapter.dialog.dismiss()
            }
            7 -> { val pic = context as Imagepuzzle; pic.dialog.dismiss() }
            8 -> { val pic = context as Jigsawpuzzle; pic.dialog.dismiss() }
            // Clears the picked count and blanks every number view.
            9 -> { val lotto = context as Lotto; lotto.pickedCount = 0
                for (view in lotto.numberViews) view.text = ""
            }
            10 -> { val quiz = context as Quiz; quiz.finish() }
            11 -> { val scratcherCat = context as ScratcherCat
                // Runs only when amount is nonzero; the bet dialog is swapped for the progress
                // dialog, amount is reread from the input, and a ScratchRequest for the card id is
                // executed.
                if (scratcherCat.amount != 0) {
                    scratcherCat.betDialog.dismiss()
                    scratcherCat.progressDialog.show()
                    scratcherCat.amount = Integer.parseInt(scratcherCat.amountInput.text.toString())
                    ApiConfig.execute(scratcherCat, ScratchRequest(scratcherCat, scratcherCat.cardId, scratcherCat.amount, ScratcherCallback(scratcherCat)))
                }
            }
            12 -> { val slot = context as Slot
                // Raises the multiplier only if the next bet still fits the balance; e.g. betUnit
                // 10, multiplier 2 and balance 30 allow 3, showing bet 30 and win winUnit times 3.
                if ((slot.multiplier + 1) * slot.betUnit <= Integer.parseInt(Home.balance)) {
                    slot.multiplier++
                    slot.betView.text = (slot.betUnit*slot.multiplier).toString()
                    slot.winView.text = (slot.winUnit*slot.multiplier).toString()
                } else {
                    Toast.makeText(slot, slot.getString(R.string.insufficient_balance), Toast.LENGTH_LONG).show()
                }
            }
            13 -> { val tourney = context as Tournament; tourney.dialog.dismiss(); tourney.finish() }
            14 -> { val wheel = context as Wheel; wheel.startActivity(Intent(wheel, Offers::class.java)) }
            15 -> { val confetti = context as Confetti
                val intent = Intent()
                // The btn extra is returned with the screen's own resultCode.
                intent.putExtra("btn", true)
                confetti.setResult(confetti.resultCode, intent)
                confetti.finish()
            }
            16 -> { val surf = context as Surf; surf.finish() }
            17 -> { val offers = context as APIOffers; offers.finish() }
            else -> { val offers = context as Offers
                // The status reads checking on every click, but a request is only sent when none
                // is marked in flight; while checking stays true, further clicks send nothing.
                offers.statusView.text = offers.getString(R.string.checking)
                if (!offers.checking) {
                    offers.checking = true
                    val prefs = Home.prefs
                    val callback = OffersCallback(offers)
                    // r is "1" when the boolean pref at PrefKeys.keys[21] is true or unset, else
                    // "0".
                    val r = if (prefs.getBoolean(PrefKeys.keys[21], true)) "1" else "0"
                    OffersRequest(offers, r, callback).run { ApiConfig.execute(offers, this) }
                }
            }
        }
    }
}
