// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the base of all message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
