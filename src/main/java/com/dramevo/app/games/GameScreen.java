package com.dramevo.app.games;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.Toast;

import org.eldatia.mintlib.GameListener;

/**
 * The jigsaw board. It is its own game: GameHost's response handler fills title, description,
 * coins, lives and state.frames, and loads the picture through ImageTarget.
 */
public class GameScreen extends FrameLayout implements GameListener {
    public GameListener game = this;
    public String title;
    public String description;
    public int coins;
    public int lives;
    public final State state = new State();
    public Bitmap image;
    // The last status the server reported (showStatus).
    public int status;

    public GameScreen(Context context) {
        super(context);
    }

    // Opens the screen's help dialog, whose button asks the server for help.
    public void getHelp() {
        if (getContext() instanceof Jigsawpuzzle) {
            Dialog helpDialog = ((Jigsawpuzzle) getContext()).helpDialog;
            if (helpDialog != null) {
                helpDialog.show();
            }
        }
    }

    public void showError(int code) {
        Toast.makeText(getContext(), "Connection error (" + code + ")", Toast.LENGTH_LONG).show();
    }

    public void showStatus(int code) {
        status = code;
        invalidate();
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
        invalidate();
    }

    public static class State {
        // Number of pieces per side.
        public int frames;
    }
}
