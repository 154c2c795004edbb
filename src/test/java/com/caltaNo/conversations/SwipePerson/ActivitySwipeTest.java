/*
 * Checks the swipe deck. Each launch shuffles 30 profiles, and the top card shows the first of
 * them. A like swipes that card and opens the match screen with its profile. A dislike swipes it
 * without opening anything and brings the next profile to the top. Card changes finish only after
 * the swipe animation, so the tests advance the main looper by one second.
 */
package com.caltaNo.conversations.SwipePerson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltaNo.conversations.AttributesProfile;
import com.caltaNo.conversations.ProfileActivity;
import com.caltaNo.conversations.R;
import com.yuyakaido.android.cardstackview.CardStackView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivitySwipeTest {

    private static ActivitySwipe launch() {
        ActivitySwipe activity = Robolectric.buildActivity(ActivitySwipe.class).setup().get();
        // Idling runs the posted layout pass, so the cards are attached before the tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<AttributesProfile> profiles(ActivitySwipe activity) {
        CardStackView stack = activity.findViewById(R.id.cardStackView);
        // The adapter holds the shuffled order; index 0 is the top card.
        return ((CardStackAdapter) stack.getAdapter()).getProfiles();
    }

    /** The top card is the last child drawn, in front of the others. */
    private static View topCard(ActivitySwipe activity) {
        CardStackView stack = activity.findViewById(R.id.cardStackView);
        // Three cards are laid out at once while at least three profiles remain.
        assertEquals(3, stack.getChildCount());
        // Lower cards are added first, so the last child is the top card.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    private static void assertShows(View card, AttributesProfile profile) {
        ImageView image = card.findViewById(R.id.profileImage);
        // The image is matched by the resource id that its drawable was created from.
        assertEquals(profile.getIdPhotoPerson(), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(profile.getName(card.getContext()), ((TextView) card.findViewById(R.id.profileName)).getText().toString());
        assertEquals(Integer.toString(profile.getAgePerson()), ((TextView) card.findViewById(R.id.profileAge)).getText().toString());
    }

    private static List<Integer> photos(List<AttributesProfile> profiles) {
        List<Integer> photos = new ArrayList<>();
        for (AttributesProfile profile : profiles) photos.add(profile.getIdPhotoPerson());
        return photos;
    }

    @Test
    public void showsThirtyShuffledProfilesTopCardFirst() {
        ActivitySwipe activity = launch();
        assertEquals(30, profiles(activity).size());
        assertShows(topCard(activity), profiles(activity).get(0));
        // Two launches are expected to differ in photo order; with 30 cards, the same order by
        // chance is rare.
        assertNotEquals(photos(profiles(activity)), photos(profiles(launch())));
    }

    @Test
    public void likeOpensTheMatchScreenForTheTopCard() {
        ActivitySwipe activity = launch();
        AttributesProfile top = profiles(activity).get(0);
        activity.findViewById(R.id.like_person_button).performClick();
        // One second of clock runs the swipe animation, whose end action advances the top position
        // and tells the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        AttributesProfile liked = intent.getParcelableExtra("profile");
        // The profile arrives as a new Parcelable object, so only its photo id is compared.
        assertEquals(top.getIdPhotoPerson(), liked.getIdPhotoPerson());
    }

    @Test
    public void dislikeBringsTheNextCardToTheTop() {
        ActivitySwipe activity = launch();
        activity.findViewById(R.id.dislike_person_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // A dislike opens no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // After one swipe profile 1 is on top, and three cards are still laid out because 29
        // profiles remain.
        assertShows(topCard(activity), profiles(activity).get(1));
    }
}
