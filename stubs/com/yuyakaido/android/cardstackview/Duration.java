/*
 * Stand-in for the card stack library, which no registry here serves: only what ActivitySwipe
 * uses, written from that caller.
 */
package com.yuyakaido.android.cardstackview;

public enum Duration {
    Slow(500);

    /** In milliseconds. */
    public final int duration;

    Duration(int duration) {
        this.duration = duration;
    }
}
