package org.pelvilix.uml.cognitive;

import org.apache.log4j.Logger;

/**
 * A runnable for initializing the UWE critics.
 */
public class DesignCriticsThread implements Runnable {
    private static final Logger LOG =
        Logger.getLogger(DesignCriticsThread.class);

    /**
     * Initialize the UWE critics.
     */
    public void run() {
        // Runs the whole registration, which also enables every critic the Agency holds.
        UWECriticsInit.init();
    }
}
