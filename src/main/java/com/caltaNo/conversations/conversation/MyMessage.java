/*
 * Marks a message as the user's own, which the adapter shows with the my_message layout.
 */
package com.caltaNo.conversations.conversation;

public class MyMessage extends Message {
    public MyMessage(String textMessage) {
        super(textMessage);
    }
}
