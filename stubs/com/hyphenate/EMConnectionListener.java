// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the connection listener. The stand-in is
// "connected" while a user is logged in.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode) {
    }
}
