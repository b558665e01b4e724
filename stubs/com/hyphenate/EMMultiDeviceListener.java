// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the multi-device listener. With one device in one
// process nothing calls it; it is kept so the app can register it.
package com.hyphenate;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessagePinInfo;

import java.util.List;

public interface EMMultiDeviceListener {
    int CONTACT_REMOVE = 2;
    int CONVERSATION_DELETE = 60;

    default void onContactEvent(int event, String target, String ext) {
    }

    default void onGroupEvent(int event, String target, List<String> usernames) {
    }

    default void onFriendRequestEvent(int event, String target, String ext) {
    }

    default void onConversationEvent(int event, String conversationId,
                                     EMConversation.EMConversationType type, String ext) {
    }

    default void onPinnedMessageEvent(int event, String targetId, String messageId, EMMessagePinInfo pinInfo) {
    }
}
