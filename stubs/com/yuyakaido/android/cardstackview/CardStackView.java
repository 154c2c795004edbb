/*
 * Stand-in for the card stack library, which no registry here serves: only what ActivitySwipe
 * uses, written from that caller.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Swipes the top card with the layout manager's current SwipeAnimationSetting.
     */
    public void swipe() {
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        manager.swipe(manager.getSwipeAnimationSetting());
    }

    /**
     * A released drag is settled by the layout manager's swipe threshold, never by a fling.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        return false;
    }
}
