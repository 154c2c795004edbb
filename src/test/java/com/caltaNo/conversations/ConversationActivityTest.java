/*
 * Drives the chat screen in Robolectric with one fixed profile passed as the "profile" extra: it
 * types into the edit box, clicks send and reads back the laid-out rows of the recycler view.
 * Replies are posted with a delay, so each test moves the paused main looper's clock by hand. The
 * chosen language is cached statically, so the cache is reset around every test; otherwise the
 * "en" stored by one test would decide the next.
 */
package com.caltaNo.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {

    /**
     * The profile has both a Cyrillic and a Latin name, so the name shown tells which language the
     * screen picked.
     */
    private final AttributesProfile profile = new AttributesProfile(25, "Анна", "Anna", R.drawable.girl3);

    /** InternationalUse keeps the language read first for the whole process: forget it. */
    @Before
    @After
    public void forgetLanguage() throws Exception {
        // The field is static, which is why null serves as the target object in the set call
        // below.
        Field language = InternationalUse.class.getDeclaredField("sLanguage");
        language.setAccessible(true);
        language.set(null, null);
    }

    private ConversationActivity launch() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class).putExtra("profile", profile);
        // recreate() rebuilds the activity from the same intent, so every assertion runs against a
        // rebuilt instance.
        return Robolectric.buildActivity(ConversationActivity.class, start).setup().recreate().get();
    }

    private static void send(ConversationActivity activity, String text) {
        activity.conversationEdit.setText(text);
        activity.sendMessageButton.performClick();
        // idle() runs work posted for now, such as adding the sent row, but not posts delayed past
        // the current clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each shown message, prefixed with the side it is on. */
    private static List<String> messages(ConversationActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        RecyclerView view = activity.conversationView;
        // Only attached children are read, so the list holds what is laid out rather than the
        // whole adapter.
        for (int i = 0; i < view.getChildCount(); i++) {
            // View type 1 marks the user's own rows; every other type counts as the other side.
            String side = view.getChildViewHolder(view.getChildAt(i)).getItemViewType() == 1 ? "me: " : "them: ";
            messages.add(side + ((TextView) view.getChildAt(i).findViewById(R.id.messageBody)).getText());
        }
        return messages;
    }

    @Test
    public void fixedPhrasesGetTheirRepliesOneSecondLaterAndBlankInputIsIgnored() {
        ConversationActivity activity = launch();
        assertEquals("Анна", activity.namePerson.getText().toString());
        assertEquals("Написать сообщение", activity.conversationEdit.getHint().toString());
        String greeting = activity.getString(R.string.chat1);

        // The shown text loses its outer spaces, and a reply is still chosen although the text
        // holds more than the fixed phrase.
        send(activity, "  " + greeting + " there ");
        assertEquals(List.of("me: " + greeting + " there"), messages(activity));
        assertEquals("", activity.conversationEdit.getText().toString());
        // Exactly 1000 ms of clock is enough for the delayed reply to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("them: " + activity.getString(R.string.chat12), messages(activity).get(1));

        send(activity, activity.getString(R.string.chat13));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Index 3 is the reply: rows 0 and 1 are the first exchange and row 2 is the second
        // message.
        assertEquals("them: " + activity.getString(R.string.chat14), messages(activity).get(3));

        send(activity, "   ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Blank input adds neither a row nor a reply, so the count stays at 4.
        assertEquals(4, messages(activity).size());
    }

    @Test
    public void anyOtherLanguageThanRussianGetsEnglish() {
        // commit() writes synchronously, so the value is stored before the activity reads it at
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("lang", "en").commit();
        ConversationActivity activity = launch();
        assertEquals("Anna", activity.namePerson.getText().toString());
        assertEquals("Write a message", activity.conversationEdit.getHint().toString());

        send(activity, "Hello");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        String reply = messages(activity).get(1);
        // Only the script of the reply is checked, because the test does not fix which English
        // reply comes.
        assertTrue(reply, reply.matches("them: [A-Za-z .?!)]+"));

        // Read once: a later change is not picked up
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit().putString("lang", "ru").commit();
        // The name stays English after the preference switches to "ru".
        assertEquals("Anna", profile.getName(activity));
    }
}
