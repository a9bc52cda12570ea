/*
 * Lists videos from the server and plays one in a dialog. onCreate sends a YtRequest with a
 * YtCallback bound to this screen. play builds the dialog, attaches a PlayerUiController to the
 * player's WebView panel and the dialog's three buttons, and loads the video before the dialog is
 * shown.
 */
package com.dramevo.app.offers;

import android.app.Dialog;
import android.os.Bundle;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.YtRequest;
import org.json.JSONObject;

import app.clicks.ActionClickListener;
import app.clicks.DialogClickListener;
import app.clicks.PlayerUiController;
import app.clicks.ToolbarClickListener;
import app.clicks.YTPlayer;

public class Yt extends BaseActivity {
    public Dialog dialog;
    public Dialog errorDialog;
    // The videos as the server sent them.
    public JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt);
        findViewById(R.id.backButton).setOnClickListener(new ToolbarClickListener(this, 24));
        ApiConfig.execute(this, new YtRequest(this, new YtCallback(this)));
    }

    /**
     * Plays the video in the player dialog: its primary button opens the video in YouTube, its
     * secondary button closes the dialog.
     */
    public void play(String videoId) {
        // Each call replaces the dialog field with a new dialog 90% of the screen wide.
        dialog = DialogHelper.create(this, R.layout.dialog_yt, 0.9f);
        YTPlayer player = dialog.findViewById(R.id.player);
        PlayerUiController controller = new PlayerUiController(player.playerPanel,
                dialog.findViewById(R.id.playPauseButton), dialog.findViewById(R.id.openButton),
                dialog.findViewById(R.id.closeButton));
        // These replace the controller's no-op defaults. The primary listener gets the video id
        // and the player, and the secondary one gets this activity with kind 21.
        controller.primaryClickListener = new ActionClickListener(0, videoId, player);
        controller.secondaryClickListener = new DialogClickListener(this, 21);
        player.playerPanel.load(videoId);
        dialog.show();
    }
}
