package com.dramevo.app.helper;

/**
 * Receives dynamic links and goes on to the splash screen.
 */
public class Dlink extends BaseActivity {

    // Told when a link can't be read.
    public interface LinkListener {
    }
}
