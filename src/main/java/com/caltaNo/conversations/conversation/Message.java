/*
 * Holds the text of one chat message, and its subclasses mark who sent it.
 */
package com.caltaNo.conversations.conversation;

public class Message {

    private String textMessage;

    public Message(String textMessage){
        this.textMessage = textMessage;
    }

    public String getTextMessage() {
        return textMessage;
    }
}
