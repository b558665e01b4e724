// Stands in for the Hyphenate (Easemob) IM SDK 4.x: one member's read receipt of a group message.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private final String ackId;
    private final String msgId;
    private final String from;
    private final String content;

    EMGroupReadAck(String ackId, String msgId, String from, String content) {
        this.ackId = ackId;
        this.msgId = msgId;
        this.from = from;
        this.content = content;
    }

    public String getAckId() {
        return ackId;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }
}
