/*
 * Checks the loading screen's timed hand-off. Three seconds after start it opens the swipe deck
 * and finishes itself. A stop before then cancels the pending hand-off, and the wait runs again
 * after the screen returns. Time passes only by advancing the paused main looper, so every delay
 * in these tests is exact.
 */
package com.caltaNo.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltaNo.conversations.SwipePerson.ActivitySwipe;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DataLoadingActivityTest {

    @Test
    public void opensTheSwipeDeckAfterThreeSecondsAndFinishes() {
        DataLoadingActivity activity = Robolectric.buildActivity(DataLoadingActivity.class).setup().get();
        // At 2900 ms nothing has started yet, so the three-second boundary is tested from both
        // sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ActivitySwipe.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeThreeSecondsOpensNothingAndReturningWaitsAgain() {
        ActivityController<DataLoadingActivity> controller = Robolectric.buildActivity(DataLoadingActivity.class).setup();
        DataLoadingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Stopped after 1000 ms, then idled 5000 ms, well past the first deadline; nothing
        // starting shows the hand-off was removed, not just delayed.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        controller.restart().start().resume();
        // The screen is given a full three seconds after resuming, counted from the return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(ActivitySwipe.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
