// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a message that another user recalled.
package com.hyphenate.chat;

public class EMRecallMessageInfo {
    private final String recallBy;
    private final EMMessage recallMessage;
    private final String ext;

    public EMRecallMessageInfo(String recallBy, EMMessage recallMessage, String ext) {
        this.recallBy = recallBy;
        this.recallMessage = recallMessage;
        this.ext = ext;
    }

    public String getRecallBy() {
        return recallBy;
    }

    public EMMessage getRecallMessage() {
        return recallMessage;
    }

    public String getExt() {
        return ext;
    }
}
