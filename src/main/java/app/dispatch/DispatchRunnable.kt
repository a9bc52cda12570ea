/*
 * Runs one of fifteen small tasks on a single target, picking the task by the integer kind when
 * the runnable executes on whatever thread or handler it was posted to. Each branch casts target
 * to the type that branch expects, so pairing a kind with a target of another type throws
 * ClassCastException. The branches share no state with one another. Each reads and writes fields
 * of its own target, such as a chat's fetch flag, a record view's finished flag or a scratcher's
 * bitmap pair.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import com.facebook.internal.r
import com.google.android.exoplayer2.source.u
import com.dramevo.app.R
import com.dramevo.app.chatsupp.Chat
import com.dramevo.app.chatsupp.ChatCallback
import com.dramevo.app.chatsupp.RecordView
import com.dramevo.app.games.JigsawpuzzleCat
import com.dramevo.app.games.ScratchListener
import com.dramevo.app.games.Scratcher
import com.dramevo.app.games.ScratcherCat
import com.dramevo.app.helper.DialogHelper
import com.dramevo.app.sdkoffers.AdRunnable
import com.dramevo.app.sdkoffers.admob
import com.dramevo.app.sdkoffers.unityads
import org.eldatia.mintlib.ApiConfig
import org.eldatia.mintlib.ChatRequest
import org.eldatia.mintlib.ScratchView
import java.util.Random
import app.clicks.DialogClickListener
import app.clicks.ToolbarClickListener
import app.dispatch.views.ListenerHost
import yt.player.lib.ui.controls.ProgressListener

/**
 * Runnable that runs one of several small tasks on [target], chosen by [kind].
 */
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        // Kinds 0 to 13 each select one branch; every other value, negative ones included, reaches
        // the final else and shows a unityads ad.
        when (kind) {
            0 -> {
                val holder = target as PlayerListenerHolder
                val playerView = holder.host
                // The init listener receives the player view itself, not the holder that wraps it.
                playerView.youTubePlayerInitListener.onInit(playerView)
            }
            // Calls the page's playVideo function through a javascript: URL loaded on the listener
            // host.
            1 -> (target as ListenerHost).loadUrl("javascript:playVideo()")
            // Moves the progress back to its start value of 0.0.
            2 -> (target as ProgressListener).setProgress(0.0f)
            3 -> (target as ComponentActivity).invalidateMenu()
            4 -> {
                val activity = target as Activity
                // A finishing activity is left alone, so nothing is recreated for a screen that is
                // already going away.
                if (!activity.isFinishing) {
                    var recreated = false
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 (P) onward, a plain recreate is used directly and no reflective
                    // step runs.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                        recreated = true
                    } else {
                        // API 26 and 27 need a relaunch request through the activity thread
                        val needsRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                        // The reflective path runs only when f is non-null on API 26 and 27 and
                        // when e or d is non-null; otherwise recreated stays false and the plain
                        // recreate below runs.
                        if ((!needsRelaunch || androidx.core.app.h.f != null) &&
                            (androidx.core.app.h.e != null || androidx.core.app.h.d != null)
                        ) {
                            try {
                                // Both values are read from the activity; if either is null the
                                // block is skipped and recreated stays false.
                                val token = androidx.core.app.h.c.get(activity)
                                val activityThread = if (token != null) androidx.core.app.h.b.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = androidx.core.app.h.a_2(activity)
                                    // The callbacks are registered before the relaunch, and the
                                    // task built from application and callbacks is posted in
                                    // finally, so it is queued even if the relaunch call throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val mainHandler = androidx.core.app.h.g
                                    mainHandler.post(androidx.core.app.e(callbacks, token))
                                    try {
                                        if (needsRelaunch) {
                                            androidx.core.app.h.f.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        mainHandler.post(androidx.core.app.f(application, callbacks))
                                    }
                                    // This is reached only when nothing was thrown; a throwable
                                    // skips it, is caught below and leaves recreated false.
                                    recreated = true
                                }
                            } catch (t: Throwable) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                    // This covers every case where neither the API 28 branch nor the reflective
                    // path completed.
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }
            5 -> (target as u).x()
            6 -> (target as com.google.android.exoplayer2.ui.g).c()
            7 -> {
                val sphericalView = target as com.google.android.exoplayer2.video.spherical.j
                val surface = sphericalView.h
                // Listeners in a are called only when the value captured before the fields are
                // cleared was non-null.
                if (surface != null) {
                    for (listener in sphericalView.a) {
                        listener.g()
                    }
                }
                sphericalView.g_3?.release()
                surface?.release()
                // Both fields are nulled after release, so a later run finds null and releases
                // nothing a second time.
                sphericalView.g_3 = null
                sphericalView.h = null
            }
            8 -> {
                val chat = target as Chat
                // The flag stops overlapping requests: while it is set, this run starts no new
                // request but still schedules the next refresh.
                if (!chat.isFetching) {
                    chat.isFetching = true
                    chat.showLoading(true)
                    val chatId = chat.chatId
                    val callback = ChatCallback(chat)
                    ApiConfig.execute(chat, ChatRequest(chat, chatId, callback))
                }
                // The next refresh is scheduled on every run at 5000 to 9999 ms, because
                // nextInt(5000) returns 0 to 4999; for example, a draw of 1200 waits 6200 ms.
                Chat.handler.postDelayed(Chat.refreshRunnable, (Random().nextInt(5000) + 5000).toLong())
            }
            9 -> {
                val recordView = target as RecordView
                val listener = recordView.recordListener
                // The record-end callback fires only while isFinished is false, so repeated runs
                // skip it and the finish sound.
                if (listener != null && !recordView.isFinished) {
                    (listener as Chat.RecordHandler).onRecordEnd(true)
                }
                // Hiding the views, deactivating slide-to-cancel and resetting the button happen
                // on every run, repeated ones included.
                recordView.hideViews()
                recordView.slideToCancel.isActive = false
                if (!recordView.isFinished) {
                    recordView.playSound(recordView.finishSound)
                }
                val button = recordView.recordButton
                if (button != null) {
                    recordView.resetButton(button)
                }
                // The flag is set last, so the checks above see the state from before this run.
                recordView.isFinished = true
            }
            10 -> {
                val puzzle = target as JigsawpuzzleCat
                puzzle.scoreLabel.text = puzzle.getString(R.string.your_current_score)
                puzzle.scoreText.text = puzzle.score.toString()
                // The rank line joins the prefix string, the rank and the suffix string with
                // single spaces.
                puzzle.rankText.text = puzzle.getString(R.string.rank_prefix) + " " + puzzle.rank + " " +
                    puzzle.getString(R.string.rank_suffix)
            }
            11 -> {
                val scratcher = target as Scratcher
                // coordinates must hold at least four comma-separated numbers; fewer parts throw
                // IndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
                val parts = scratcher.coordinates.split(",")
                val bitmap = scratcher.bitmaps[0]
                // Coordinates are percentages: left, right, top, bottom
                val left = parts[0].toFloat()
                val right = parts[1].toFloat()
                val top = parts[2].toFloat()
                val bottom = parts[3].toFloat()
                // An empty or inverted rectangle builds no layers and shows the
                // invalid-coordination toast instead.
                if (left < right && top < bottom) {
                    val height = bitmap.height
                    val width = bitmap.width
                    // For example, on a 400 px wide bitmap, left 25 and right 75 give x1 100 and
                    // x2 300.
                    val x1 = width * left / 100.0f
                    val x2 = width * right / 100.0f
                    val y1 = height * top / 100.0f
                    val y2 = height * bottom / 100.0f
                    // Each guideline is moved 0.08 percentage points outside the rectangle and
                    // turned into a 0 to 1 fraction; for example, left 25 gives 0.2492 and right
                    // 75 gives 0.7508.
                    scratcher.guideLeft.setGuidelinePercent((left - 0.08f) / 100.0f)
                    scratcher.guideRight.setGuidelinePercent((right + 0.08f) / 100.0f)
                    scratcher.guideTop.setGuidelinePercent((top - 0.08f) / 100.0f)
                    scratcher.guideBottom.setGuidelinePercent((bottom + 0.08f) / 100.0f)
                    // The source is drawn in full onto a new bitmap, then the rectangle is drawn
                    // with CLEAR, which leaves that area transparent in bitmaps[0].
                    val cleared = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val paint = Paint()
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                    val canvas = Canvas(cleared)
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                    canvas.drawRect(x1, y1, x2, y2, paint)
                    val bitmaps = scratcher.bitmaps
                    bitmaps[0] = cleared
                    // The cut-out area becomes the scratch layer and is two pixels taller than the
                    // cleared rectangle, as far as the bitmap reaches.
                    bitmaps[1] = Bitmap.createBitmap(bitmap, x1.toInt(), y1.toInt(), (x2 - x1).toInt(), minOf((y2 - y1).toInt() + 2, height - y1.toInt()))
                    scratcher.imageView.setImageBitmap(scratcher.bitmaps[0])
                    // A new ScratchView replaces whatever the container held and uses bitmaps[1]
                    // as the drawable to scratch.
                    val scratchView = ScratchView(scratcher)
                    scratchView.setScratchDrawable(BitmapDrawable(scratcher.resources, scratcher.bitmaps[1]))
                    scratchView.setScratchWidth(100.0f)
                    scratchView.setScratchable(true)
                    scratcher.scratchContainer.removeAllViews()
                    scratcher.scratchContainer.addView(scratchView)
                    scratcher.scratchContainer.background = null
                    scratchView.setOnScratchListener(ScratchListener(scratcher))
                } else {
                    Toast.makeText(scratcher, scratcher.getString(R.string.invalid_coordination), Toast.LENGTH_LONG).show()
                }
                bitmap.recycle()
                scratcher.loadingDialog.dismiss()
                scratcher.loadingDialog.dismiss()
                // The dialog is built and wired only on the first run and cached in scratchDialog,
                // so later runs just show it again.
                var dialog = scratcher.scratchDialog
                if (dialog == null) {
                    dialog = DialogHelper.create(scratcher, R.layout.dialog_sc, 0.7f)
                    scratcher.scratchDialog = dialog
                    // The later button gets ToolbarClickListener kind 16, and the yes button gets
                    // DialogClickListener kind 14.
                    dialog.findViewById<View>(R.id.dialog_sc_laterBtn)!!.setOnClickListener(ToolbarClickListener(scratcher, 16))
                    dialog.findViewById<View>(R.id.dialog_sc_yesBtn)!!.setOnClickListener(DialogClickListener(scratcher, 14))
                }
                dialog.show()
            }
            12 -> {
                val scratcherCat = target as ScratcherCat
                // The stored position may be a category id; turn it into its list index
                if (scratcherCat.selectedPosition == 0 && scratcherCat.categories.size > 2) {
                    // Zero with more than two categories selects index 1; zero with two or fewer
                    // categories stays 0.
                    scratcherCat.selectedPosition = 1
                } else if (scratcherCat.selectedPosition != 0) {
                    // A nonzero value is compared with each category's id string, and the first
                    // match replaces it with that index; for example, id 7 found at index 3
                    // becomes 3, and with no match the value is kept.
                    for (index in 0 until scratcherCat.categories.size) {
                        if (scratcherCat.categories[index]["id"] == scratcherCat.selectedPosition.toString()) {
                            scratcherCat.selectedPosition = index
                            break
                        }
                    }
                }
                scratcherCat.viewPager.currentItem = scratcherCat.selectedPosition
                // r is built with scratcherCat and 8 and runs after one second on a Handler tied
                // to the calling thread's looper.
                Handler().postDelayed(r(scratcherCat, 8), 1000L)
            }
            13 -> {
                val activity = target as admob
                // The work is handed to runOnUiThread as AdRunnable kind 1, so this run may itself
                // start on any thread.
                activity.runOnUiThread(AdRunnable(activity, 1))
            }
            else -> (target as unityads).showAd()
        }
    }
}
