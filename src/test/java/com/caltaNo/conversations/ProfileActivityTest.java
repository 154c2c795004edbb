/*
 * Opens the match screen for one profile. It checks the name line and the card's size against the
 * display, then checks that the start button opens the chat with the same profile and that the
 * back button finishes the screen.
 */
package com.caltaNo.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    /**
     * The name shown depends on the app language, so the asserts compare with getName rather than
     * a literal.
     */
    private final AttributesProfile profile = new AttributesProfile(25, "Анна", "Anna", R.drawable.girl3);

    /** ButterKnife's debounce re-enables clicks, for every view at once, on the main looper. */
    @After
    public void letClicksThrough() {
        // Without this, a pending re-enable could swallow the first click of a later test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheMatchAndOpensItsChat() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("profile", profile);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, start).setup().recreate().get();
        // The name line is the localized name, a comma and the age.
        assertEquals(profile.getName(activity) + ", 25", activity.namePerson.getText().toString());
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams card = activity.findViewById(R.id.person).getLayoutParams();
        // Integer arithmetic: on a screen 320 pixels wide the card is 320 * 4 / 5 = 256 pixels
        // wide.
        assertEquals(screen.widthPixels * 4 / 5, card.width);
        assertEquals(screen.heightPixels * 6 / 9, card.height);

        activity.startConversationButton.performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The profile arrives as a new Parcelable object, so the photo id is what shows it is the
        // same profile.
        assertEquals(R.drawable.girl3, ((AttributesProfile) chat.getParcelableExtra("profile")).getIdPhotoPerson());

        // The start click began ButterKnife's debounce, and idling releases it so the back click
        // is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
