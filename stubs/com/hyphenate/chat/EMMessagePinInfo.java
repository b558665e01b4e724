// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the pin state of a message, only named by the
// listeners (nothing pins messages here).
package com.hyphenate.chat;

public class EMMessagePinInfo {
    public enum PinOperation { PIN, UNPIN }
}
