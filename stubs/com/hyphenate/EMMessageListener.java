// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the message listener. EMChatManager calls it on
// the main thread.
package com.hyphenate;

import com.hyphenate.chat.EMGroupReadAck;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;
import com.hyphenate.chat.EMMessageReactionChange;
import com.hyphenate.chat.EMRecallMessageInfo;

import java.util.List;

/**
 * Unlike this stub, the real SDK calls these on its own background thread, not the main thread.
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onGroupMessageRead(List<EMGroupReadAck> groupReadAcks) {
    }

    default void onMessageRecalledWithExt(List<EMRecallMessageInfo> recallMessageInfo) {
    }

    default void onReactionChanged(List<EMMessageReactionChange> messageReactionChangeList) {
    }

    default void onMessageContentChanged(EMMessage messageModified, String operatorId, long operationTime) {
    }

    default void onMessagePinChanged(String messageId, String conversationId,
                                     EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
    }
}
