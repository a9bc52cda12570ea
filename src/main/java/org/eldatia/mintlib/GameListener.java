package org.eldatia.mintlib;

/**
 * The game a GameScreen plays (the screen itself).
 */
public interface GameListener {
}
