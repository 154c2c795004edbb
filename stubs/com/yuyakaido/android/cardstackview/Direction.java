/*
 * Stand-in for the card stack library, which no registry here serves: only what ActivitySwipe
 * uses, written from that caller.
 */
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
