package org.eldatia.mintlib;

import com.dramevo.app.games.GameScreen;

/**
 * Asks the server for help with the game on a GameScreen. The response is GameResponseHandler's
 * to apply, which can't load (hidden strings), so nothing listens to it.
 */
public final class GameHost extends JsonPostRequest {
    public final GameScreen screen;

    public GameHost(GameScreen screen) {
        super(screen.getContext(), ApiConfig.baseUrl + "game/help", body(), null, null);
        this.screen = screen;
    }
}
