// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a message that another user recalled, as the
// message listener names it.
package com.hyphenate.chat;

public class EMRecallMessageInfo {
    private final EMMessage recallMessage;

    EMRecallMessageInfo(EMMessage recallMessage) {
        this.recallMessage = recallMessage;
    }

    public EMMessage getRecallMessage() {
        return recallMessage;
    }
}
