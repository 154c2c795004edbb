/*
 * Marks a message from the other party, which the adapter treats as view type 0.
 */
package com.caltaNo.conversations.conversation;

public class TheirMessage extends Message {
    public TheirMessage(String textMessage) {
        super(textMessage);
    }
}
