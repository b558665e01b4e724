// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the conversation listener.
package com.hyphenate;

public interface EMConversationListener {
    default void onConversationUpdate() {
    }

    default void onConversationRead(String from, String to) {
    }
}
