// Stands in for the Hyphenate (Easemob) IM SDK 4.x: one member's read receipt of a group message.
package com.hyphenate.chat;

public class EMGroupReadAck {
    private final String ackId;
    private final String msgId;
    private final String from;
    private final String content;
    private final int count;
    private final long timestamp;

    EMGroupReadAck(String ackId, String msgId, String from, String content, int count, long timestamp) {
        this.ackId = ackId;
        this.msgId = msgId;
        this.from = from;
        this.content = content;
        this.count = count;
        this.timestamp = timestamp;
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

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
