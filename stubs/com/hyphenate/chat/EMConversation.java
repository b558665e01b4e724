// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a conversation. It keeps the stored messages (the
// SDK's local database, ordered by time) and the part of them loaded in memory (getAllMessages), its
// unread count, ext field and pin state.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {
    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    public enum EMSearchDirection { UP, DOWN }

    public enum EMMessageSearchScope { CONTENT, ATTRIBUTES, ALL }

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> stored = new ArrayList<>();
    private final List<EMMessage> loaded = new ArrayList<>();
    private String extField = "";
    private long pinnedTime;

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    static EMConversationType typeOf(EMMessage.ChatType chatType) {
        if (chatType == EMMessage.ChatType.GroupChat) {
            return EMConversationType.GroupChat;
        }
        return chatType == EMMessage.ChatType.ChatRoom ? EMConversationType.ChatRoom : EMConversationType.Chat;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public synchronized String getExtField() {
        return extField;
    }

    public synchronized void setExtField(String extField) {
        this.extField = extField == null ? "" : extField;
    }

    public synchronized boolean isPinned() {
        return pinnedTime > 0;
    }

    public synchronized long getPinnedTime() {
        return pinnedTime;
    }

    synchronized void setPinned(boolean pinned) {
        pinnedTime = pinned ? System.currentTimeMillis() : 0;
    }

    /** The messages loaded in memory, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(loaded);
    }

    public synchronized int getAllMsgCount() {
        return stored.size();
    }

    public synchronized EMMessage getLastMessage() {
        return stored.isEmpty() ? null : stored.get(stored.size() - 1);
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : stored) {
            if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : stored) {
            message.setUnread(false);
        }
    }

    public synchronized EMMessage getMessage(String messageId, boolean markAsRead) {
        int index = indexOf(stored, messageId);
        if (index < 0) {
            return null;
        }
        EMMessage message = stored.get(index);
        if (markAsRead) {
            message.setUnread(false);
        }
        return message;
    }

    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize, EMSearchDirection.UP);
    }

    /**
     * Loads into memory up to pageSize stored messages older (UP) or newer (DOWN) than startMsgId;
     * from the newest (UP) or the oldest (DOWN) when startMsgId is empty or unknown.
     */
    public synchronized List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize, EMSearchDirection direction) {
        int start = indexOf(stored, startMsgId);
        int from;
        int to;
        if (direction == EMSearchDirection.DOWN) {
            from = start + 1;
            to = Math.min(stored.size(), from + Math.max(pageSize, 0));
        } else {
            to = start < 0 ? stored.size() : start;
            from = Math.max(0, to - Math.max(pageSize, 0));
        }
        List<EMMessage> page = new ArrayList<>(stored.subList(from, to));
        for (EMMessage message : page) {
            if (indexOf(loaded, message.getMsgId()) < 0) {
                insertSorted(loaded, message);
            }
        }
        return page;
    }

    /** Stores a message and loads it in memory; a message with the same id is replaced. */
    public synchronized boolean insertMessage(EMMessage message) {
        removeFrom(stored, message.getMsgId());
        removeFrom(loaded, message.getMsgId());
        insertSorted(stored, message);
        insertSorted(loaded, message);
        return true;
    }

    /** Stores a message without loading it in memory (an import). */
    synchronized void storeMessage(EMMessage message) {
        removeFrom(stored, message.getMsgId());
        insertSorted(stored, message);
        int index = indexOf(loaded, message.getMsgId());
        if (index >= 0) {
            loaded.set(index, message);
        }
    }

    public synchronized boolean updateMessage(EMMessage message) {
        int index = indexOf(stored, message.getMsgId());
        if (index < 0) {
            return false;
        }
        stored.set(index, message);
        int loadedIndex = indexOf(loaded, message.getMsgId());
        if (loadedIndex >= 0) {
            loaded.set(loadedIndex, message);
        }
        return true;
    }

    public synchronized void removeMessage(String messageId) {
        removeFrom(stored, messageId);
        removeFrom(loaded, messageId);
    }

    /**
     * Removes the ids only from this conversation's lists, with no server request, and posts
     * success even for ids that were never stored. The SDK asks the server to delete the messages.
     */
    public void removeMessagesFromServer(List<String> msgIdList, EMCallBack callBack) {
        for (String id : msgIdList) {
            removeMessage(id);
        }
        EMClient.post(callBack::onSuccess);
    }

    /** Unloads the messages from memory; they stay stored. */
    public synchronized void clearAllMessages() {
        loaded.clear();
    }

    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                           EMSearchDirection direction) {
        return searchMsgFromDB(keywords, timeStamp, maxCount, from, direction, EMMessageSearchScope.CONTENT);
    }

    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction, EMMessageSearchScope scope) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : stored) {
            if (EMChatManager.matches(message, keywords, scope)) {
                found.add(message);
            }
        }
        return EMChatManager.page(found, timeStamp, maxCount, from, direction);
    }

    public synchronized List<EMMessage> searchMsgFromDB(EMMessage.Type type, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        for (EMMessage message : stored) {
            if (message.getType() == type) {
                found.add(message);
            }
        }
        return EMChatManager.page(found, timeStamp, maxCount, from, direction);
    }

    synchronized List<EMMessage> storedMessages() {
        return new ArrayList<>(stored);
    }

    private static int indexOf(List<EMMessage> list, String messageId) {
        if (messageId == null || messageId.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (messageId.equals(list.get(i).getMsgId())) {
                return i;
            }
        }
        return -1;
    }

    private static void removeFrom(List<EMMessage> list, String messageId) {
        int index = indexOf(list, messageId);
        if (index >= 0) {
            list.remove(index);
        }
    }

    private static void insertSorted(List<EMMessage> list, EMMessage message) {
        int i = list.size();
        while (i > 0 && list.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        list.add(i, message);
    }
}
