/*
 * Stand-in for the card stack library, which no registry here serves: only what ActivitySwipe
 * uses, written from that caller.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lays out the adapter's cards from the top position as a stack, the top card in front. A swipe,
 * by code or by a horizontal drag let go past the threshold, moves the top card off and the next
 * one becomes the top.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;

    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int appearedPosition = -1;
    private float dragX = 0;
    private boolean swiping = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        float density = context.getResources().getDisplayMetrics().density;
        int count = Math.min(visibleCount, state.getItemCount() - topPosition);
        // Lower cards are added first, so the top card is drawn in front
        for (int i = count - 1; i >= 0; i--) {
            View view = recycler.getViewForPosition(topPosition + i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            float scale = (float) Math.pow(scaleInterval, i);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(i * translationInterval * density);
            view.setTranslationX(i == 0 ? dragX : 0);
            view.setRotation(i == 0 ? rotation(dragX) : 0);
        }
        View top = findViewByPosition(topPosition);
        if (top != null && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(top, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && swipeableMethod == SwipeableMethod.AutomaticAndManual && !swiping;
    }

    /**
     * A horizontal drag moves the top card with the finger.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = findViewByPosition(topPosition);
        if (top == null) return 0;
        dragX -= dx;
        top.setTranslationX(dragX);
        top.setRotation(rotation(dragX));
        listener.onCardDragging(dragX < 0 ? Direction.Left : Direction.Right,
                Math.min(1f, Math.abs(dragX) / (getWidth() * swipeThreshold)));
        return dx;
    }

    /**
     * A let-go drag past the threshold swipes the card that way; short of it, the card comes back.
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || dragX == 0 || swiping) return;
        Direction direction = dragX < 0 ? Direction.Left : Direction.Right;
        if (Math.abs(dragX) > getWidth() * swipeThreshold && directions.contains(direction)) {
            swipe(new SwipeAnimationSetting(direction, swipeAnimationSetting.duration, swipeAnimationSetting.interpolator));
        } else {
            dragX = 0;
            View top = findViewByPosition(topPosition);
            if (top != null) top.animate().translationX(0).rotation(0).setDuration(swipeAnimationSetting.duration);
            listener.onCardCanceled();
        }
    }

    void swipe(SwipeAnimationSetting setting) {
        View top = findViewByPosition(topPosition);
        if (top == null || swiping) return;
        swiping = true;
        float sign = setting.direction == Direction.Left ? -1 : 1;
        top.animate()
                .translationX(sign * getWidth() * 1.5f)
                .rotation(sign * maxDegree)
                .setDuration(setting.duration)
                .setInterpolator(setting.interpolator)
                .withEndAction(() -> {
                    swiping = false;
                    dragX = 0;
                    listener.onCardDisappeared(top, topPosition);
                    topPosition++;
                    listener.onCardSwiped(setting.direction);
                    requestLayout();
                });
    }

    private float rotation(float x) {
        return getWidth() == 0 ? 0 : maxDegree * x / getWidth();
    }

    SwipeAnimationSetting getSwipeAnimationSetting() {
        return swipeAnimationSetting;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    /** The stand-in always stacks as StackFrom.None does; the value is not needed. */
    public void setStackFrom(StackFrom stackFrom) {
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    /** The stand-in draws no overlay, so it has no use for the interpolator. */
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    }
}
