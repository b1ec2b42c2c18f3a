/*
 * At class load, creates one logger tagged AndroidVideoPlayerSurface and sets the minimum severity
 * on Logger.Companion to Warn.
 */
package io.github.daldelin.composemediaplayer;

import logs.Logger;
import logs.Severity;

public abstract class k_2 {
    public static final Logger a;

    static {
        Logger.Companion companion = Logger.Companion;
        Logger taggedLogger = companion.withTag("AndroidVideoPlayerSurface");
        companion.setMinSeverity(Severity.Warn);
        a = taggedLogger;
    }

    public static final Logger a() {
        return a;
    }
}
