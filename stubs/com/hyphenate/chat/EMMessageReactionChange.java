// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the reactions of a message after a change.
package com.hyphenate.chat;

import java.util.List;

public class EMMessageReactionChange {
    private final String messageId;
    private final List<EMMessageReaction> messageReactionList;

    EMMessageReactionChange(String messageId, List<EMMessageReaction> reactions) {
        this.messageId = messageId;
        this.messageReactionList = reactions;
    }

    public String getMessageId() {
        return messageId;
    }

    public List<EMMessageReaction> getMessageReactionList() {
        return messageReactionList;
    }
}
