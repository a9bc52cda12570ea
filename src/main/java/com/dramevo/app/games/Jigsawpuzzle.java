/*
 * Sets up the jigsaw screen: a GameScreen board goes into the board frame, the help button and
 * help dialog get their listeners, and the rules dialog is shown at once.
 */
package com.dramevo.app.games;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.dramevo.app.R;
import com.dramevo.app.helper.BaseActivity;
import com.dramevo.app.helper.DialogHelper;

import app.clicks.ActionClickListener2;
import app.clicks.DialogClickListener;
import app.clicks.ScreenClickListener;
import app.clicks.ToolbarClickListener;

public class Jigsawpuzzle extends BaseActivity {
    public GameScreen puzzleView;
    public Dialog helpDialog;
    // The rules, shown when the puzzle opens.
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jigsawpuzzle);
        // GameScreen.getHelp reads this activity's helpDialog field, so the help dialog opens only
        // while the board's context is this Jigsawpuzzle and helpDialog has been created.
        puzzleView = new GameScreen(this);
        ((FrameLayout) findViewById(R.id.board)).addView(puzzleView);
        findViewById(R.id.help).setOnClickListener(new ActionClickListener2(this, 13));
        helpDialog = DialogHelper.create(this, R.layout.dialog_jigsaw_help, 0.8f);
        helpDialog.findViewById(R.id.ask).setOnClickListener(new DialogClickListener(this, 12));
        helpDialog.findViewById(R.id.close).setOnClickListener(new ToolbarClickListener(this, 15));
        dialog = DialogHelper.create(this, R.layout.dialog_puzzle, 0.8f);
        // One listener is shared by ok and close, so both buttons of the rules dialog act the
        // same.
        ScreenClickListener dismiss = new ScreenClickListener(this, 8);
        dialog.findViewById(R.id.ok).setOnClickListener(dismiss);
        dialog.findViewById(R.id.close).setOnClickListener(dismiss);
        dialog.show();
    }
}
