// Stands in for the Hyphenate (Easemob) IM SDK 4.x: who pinned a message and when.
package com.hyphenate.chat;

public class EMMessagePinInfo {
    public enum PinOperation { PIN, UNPIN }

    private final String operatorId;
    private final long pinTime;

    public EMMessagePinInfo(String operatorId, long pinTime) {
        this.operatorId = operatorId;
        this.pinTime = pinTime;
    }

    public String operatorId() {
        return operatorId;
    }

    public long pinTime() {
        return pinTime;
    }
}
