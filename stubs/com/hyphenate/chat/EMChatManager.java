// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the chat service, an in-memory hub with the
// conversations of each user. A sent message is stored at once (INPROGRESS) and then, on the main
// thread a round trip later, set SUCCESS (or FAIL with the server's error) and its status callback called. An incoming
// message is one made with EMMessage.createReceiveMessage and handed to saveMessage: it is stored
// unread and the message listeners are told, as when the server delivers it. A message a user sends
// is delivered the same way to the receiver (each member of a group), the listeners told only when
// that user is the one signed in; its recall and its edit when that user next signs in. The messages the app's server
// sends through the IM (a red envelope) are fetched from it while a user is signed in. The
// "server" side (history, conversation list, read acks, reactions) is this same hub.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMChatManager {
    /** How long after sending a message may be recalled. */
    private static final long RECALL_LIMIT_MS = 2 * 60 * 1000;
    /** How long the server takes to answer a sent message. */
    private static final long ROUND_TRIP_MS = 100;
    private static final AtomicLong ACK_IDS = new AtomicLong(System.currentTimeMillis() * 100);

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new ConcurrentHashMap<>();
    private final Map<String, List<EMGroupReadAck>> groupReadAcks = new ConcurrentHashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final Map<String, String> imIds = new ConcurrentHashMap<>();
    /** Per user, the recalls and edits of messages they received that their listeners are yet to be told. */
    private final Map<String, List<Runnable>> changes = new ConcurrentHashMap<>();

    void clearListeners() {
        messageListeners.clear();
        conversationListeners.clear();
    }

    EMChatManager() {
    }

    private static String currentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    /**
     * The IM id of a one-to-one peer: a bare user id (the app opens a chat from a profile with the
     * user id) stands for the IM id that user signs in with, as the server knows it. The group
     * service maps the members it is given the same way.
     */
    String peer(String id) {
        if (id == null || conversations().containsKey(id)) {
            return id;
        }
        return imIds.computeIfAbsent(id, u -> {
            String answer = EMClient.server("GET", "/chat/batch_user_info?uids=" + java.net.URLEncoder.encode(u, java.nio.charset.StandardCharsets.UTF_8), null);
            try {
                org.json.JSONArray list = new org.json.JSONArray(answer == null ? "[]" : answer);
                for (int i = 0; i < list.length(); i++) {
                    org.json.JSONObject user = list.getJSONObject(i);
                    if (u.equals(user.optString("uid")) && !user.optString("imId").isEmpty()) {
                        return user.optString("imId");
                    }
                }
            } catch (org.json.JSONException e) {
                // an answer the IM cannot read: the id as it is
            }
            return u;
        });
    }

    private Map<String, EMConversation> conversations() {
        return conversations(String.valueOf(currentUser()));
    }

    private Map<String, EMConversation> conversations(String user) {
        return conversationsByUser.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    }

    /** The receiver of a sent message, or each member of its group but the sender. */
    private List<String> receivers(EMMessage message) {
        List<String> receivers = new ArrayList<>();
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            EMGroup group;
            try {
                group = EMClient.getInstance().groupManager().getGroupFromServer(message.getTo());
            } catch (HyphenateException e) {
                return receivers;
            }
            receivers.add(group.getOwner());
            receivers.addAll(group.getAdminList());
            receivers.addAll(group.getMembers());
        } else {
            receivers.add(message.getTo());
        }
        receivers.remove(message.getFrom());
        return receivers;
    }

    /** Hands a sent message to its receiver, or to each member of its group but the sender. */
    private void deliver(EMMessage message) {
        for (String receiver : receivers(message)) {
            arrive(receiver, message.delivered());
        }
    }

    /**
     * The recall (body null) or the edit of a sent message reaches its receivers as the message did:
     * each one's copy is removed or given the new body; that user's listeners are told when they next sign in.
     */
    private void deliverChange(EMMessage message, EMMessageBody body) {
        String conversationId = message.delivered().conversationId();
        long time = System.currentTimeMillis();
        for (String receiver : receivers(message)) {
            EMConversation conversation = conversations(receiver).get(conversationId);
            EMMessage theirs = conversation == null ? null : conversation.getMessage(message.getMsgId(), false);
            if (theirs == null) {
                continue;
            }
            if (body == null) {
                conversation.removeMessage(theirs.getMsgId());
            } else {
                theirs.setBody(body);
            }
            changes.computeIfAbsent(receiver, u -> new CopyOnWriteArrayList<>()).add(() -> {
                for (EMMessageListener listener : messageListeners) {
                    if (body == null) {
                        listener.onMessageRecalledWithExt(new ArrayList<>(Collections.singletonList(new EMRecallMessageInfo(theirs))));
                    } else {
                        listener.onMessageContentChanged(theirs, message.getFrom(), time);
                    }
                }
            });
        }
    }

    /** A message arrives for a user: stored (unread unless their own); that user's listeners are told if signed in. */
    private void arrive(String user, EMMessage message) {
        Map<String, EMConversation> theirs = conversations(user);
        String id = message.conversationId();
        EMConversation conversation = theirs.computeIfAbsent(id, c -> new EMConversation(c,
                EMConversation.typeOf(message.getChatType())));
        if (conversation.getMessage(message.getMsgId(), false) != null) {
            return;
        }
        conversation.insertMessage(message);
        if (user.equals(currentUser())) {
            List<EMMessage> received = Collections.singletonList(message);
            EMClient.post(() -> {
                for (EMMessageListener listener : messageListeners) {
                    listener.onMessageReceived(new ArrayList<>(received));
                }
            });
            conversationsChanged();
        }
    }

    /**
     * The messages the app's server sent through the IM to or from the signed-in user (the red
     * envelope messages), each stored once.
     */
    synchronized void fetchServerMessages() {
        String user = currentUser();
        List<Runnable> told = user == null ? null : changes.remove(user);
        if (told != null) {
            told.forEach(EMClient::post);
            conversationsChanged();
        }
        String answer = user == null ? null : EMClient.server("GET", "/easemob/messages?user=" + user, null);
        if (answer == null) {
            return;
        }
        try {
            org.json.JSONArray list = new org.json.JSONArray(answer);
            for (int i = 0; i < list.length(); i++) {
                org.json.JSONObject m = list.getJSONObject(i);
                boolean mine = user.equals(m.optString("from"));
                EMMessage message = mine ? EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
                        : EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
                message.setMsgId("s" + m.optString("id"));
                message.setMsgTime(m.optLong("time"));
                message.setFrom(m.optString("from"));
                message.setTo(m.optString("to"));
                message.setStatus(EMMessage.Status.SUCCESS);
                message.setChatType("groupchat".equals(m.optString("chatType")) ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat);
                org.json.JSONObject ext = m.optJSONObject("ext");
                for (java.util.Iterator<String> k = ext == null ? java.util.Collections.emptyIterator() : ext.keys(); k.hasNext(); ) {
                    String key = k.next();
                    message.setAttribute(key, ext.optString(key));
                }
                EMCustomMessageBody body = new EMCustomMessageBody(m.optString("event"));
                Map<String, String> params = new HashMap<>();
                org.json.JSONObject p = m.optJSONObject("params");
                for (java.util.Iterator<String> k = p == null ? java.util.Collections.emptyIterator() : p.keys(); k.hasNext(); ) {
                    String key = k.next();
                    params.put(key, p.optString(key));
                }
                body.setParams(params);
                message.addBody(body);
                message.setUnread(!mine);
                arrive(user, message);
            }
        } catch (org.json.JSONException e) {
            // an answer the IM cannot read brings no message
        }
    }

    // ---- listeners ----

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    private void conversationsChanged() {
        EMClient.post(() -> {
            for (EMConversationListener listener : conversationListeners) {
                listener.onConversationUpdate();
            }
        });
    }

    // ---- conversations ----

    public EMConversation getConversation(String id) {
        return id == null ? null : conversations().get(peer(id));
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        if (type == null || type == EMConversation.EMConversationType.Chat) {
            id = peer(id);
        }
        EMConversation conversation = conversations().get(id);
        if (conversation == null && createIfNotExists) {
            EMConversation created = new EMConversation(id, type == null ? EMConversation.EMConversationType.Chat : type);
            conversation = conversations().putIfAbsent(id, created);
            if (conversation == null) {
                conversation = created;
                conversationsChanged();
            }
        }
        return conversation;
    }

    private EMConversation conversationOf(EMMessage message) {
        return getConversation(message.conversationId(), EMConversation.typeOf(message.getChatType()), true);
    }

    public void loadAllConversations() {
    }

    /** All conversations; those without messages only with EMOptions.setLoadEmptyConversations(true). */
    public Map<String, EMConversation> getAllConversations() {
        boolean withEmpty = EMClient.getInstance().getOptions().getLoadEmptyConversations();
        Map<String, EMConversation> all = new LinkedHashMap<>();
        for (EMConversation conversation : conversations().values()) {
            if (withEmpty || conversation.getAllMsgCount() > 0) {
                all.put(conversation.conversationId(), conversation);
            }
        }
        return all;
    }

    /** Pinned conversations first (latest pin first), then by latest message. */
    public List<EMConversation> getAllConversationsBySort() {
        List<EMConversation> list = new ArrayList<>(getAllConversations().values());
        list.sort((a, b) -> {
            if (a.isPinned() != b.isPinned()) {
                return a.isPinned() ? -1 : 1;
            }
            if (a.isPinned()) {
                return Long.compare(b.getPinnedTime(), a.getPinnedTime());
            }
            return Long.compare(lastTime(b), lastTime(a));
        });
        return list;
    }

    private static long lastTime(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }

    public boolean deleteConversation(String id, boolean deleteMessages) {
        boolean removed = id != null && conversations().remove(id) != null;
        if (removed) {
            conversationsChanged();
        }
        return removed;
    }

    /** The server copy is this hub's, so the conversation goes here too. */
    public void deleteConversationFromServer(String id, EMConversation.EMConversationType type,
                                             boolean isDeleteServerMessages, EMCallBack callback) {
        deleteConversation(id, isDeleteServerMessages);
        EMClient.post(callback::onSuccess);
    }

    /** Pins a conversation the server holds, that is one with messages. */
    public void asyncPinConversation(String conversationId, boolean isPinned, EMCallBack callback) {
        EMConversation conversation = getConversation(conversationId);
        if (conversation == null || conversation.getAllMsgCount() == 0) {
            EMClient.post(() -> callback.onError(EMError.INVALID_PARAM, "conversation " + conversationId + " not found"));
            return;
        }
        conversation.setPinned(isPinned);
        EMClient.post(callback::onSuccess);
    }

    /** The conversation list held by the "server" (this hub), a page at a time. */
    public void asyncFetchConversationsFromServer(int pageSize, String cursor,
                                                  EMValueCallBack<EMCursorResult<EMConversation>> callback) {
        fetchServerMessages();
        List<EMConversation> all = getAllConversationsBySort();
        int from = 0;
        if (cursor != null && !cursor.isEmpty()) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).conversationId().equals(cursor)) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(all.size(), from + pageSize);
        EMCursorResult<EMConversation> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(all.subList(from, to)));
        result.setCursor(to < all.size() ? all.get(to - 1).conversationId() : "");
        EMClient.post(() -> callback.onSuccess(result));
    }

    // ---- messages ----

    public void sendMessage(EMMessage message) {
        String user = currentUser();
        if (message.getFrom() == null) {
            message.setFrom(user);
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            message.setTo(peer(message.getTo()));
        }
        if (message.conversationId() != null) {
            conversationOf(message).insertMessage(message);
        }
        HyphenateException refused = refusal(message, user);
        if (refused == null) {
            deliver(message);
        }
        EMClient.postDelayed(() -> {
            message.setStatus(refused == null ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
            EMCallBack callback = message.statusCallback();
            if (callback == null) {
                return;
            }
            if (refused == null) {
                callback.onSuccess();
            } else {
                callback.onError(refused.getErrorCode(), refused.getDescription());
            }
        }, ROUND_TRIP_MS);
    }

    /** Why the server refuses a message, or null when it takes it. */
    private static HyphenateException refusal(EMMessage message, String user) {
        if (message.conversationId() == null) {
            return new HyphenateException(EMError.MESSAGE_INVALID, "message has no receiver");
        }
        if (user == null) {
            return new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (message.getChatType() != EMMessage.ChatType.GroupChat) {
            return null;
        }
        EMGroup group;
        try {
            group = EMClient.getInstance().groupManager().getGroupFromServer(message.getTo());
        } catch (HyphenateException e) {
            return null; // a group this hub does not hold (made elsewhere)
        }
        if (!group.isMember(user)) {
            return new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + message.getTo());
        }
        if (group.isMuted(user)) {
            return new HyphenateException(EMError.USER_MUTED, "muted in group " + message.getTo());
        }
        return null;
    }

    /**
     * Stores a message. A received message (createReceiveMessage) that the hub does not hold yet
     * arrives: unless its sender is blocked it is stored unread and the listeners are told.
     */
    public void saveMessage(EMMessage message) {
        if (message.conversationId() == null) {
            return;
        }
        if (message.direct() == EMMessage.Direct.RECEIVE && getMessage(message.getMsgId()) == null) {
            if (EMClient.getInstance().contactManager().isBlocked(message.getFrom())) {
                return;
            }
            message.setStatus(EMMessage.Status.SUCCESS);
            conversationOf(message).insertMessage(message);
            List<EMMessage> received = Collections.singletonList(message);
            EMClient.post(() -> {
                for (EMMessageListener listener : messageListeners) {
                    listener.onMessageReceived(new ArrayList<>(received));
                }
            });
            return;
        }
        conversationOf(message).insertMessage(message);
    }

    /** Stores messages (from the server) without loading them in memory. */
    public void importMessages(List<EMMessage> messages) {
        boolean read = EMClient.getInstance().getOptions().getRegardImportedMsgAsRead();
        for (EMMessage message : messages) {
            if (read) {
                message.setUnread(false);
            }
            conversationOf(message).storeMessage(message);
        }
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.updateMessage(message);
    }

    public EMMessage getMessage(String messageId) {
        if (messageId == null) {
            return null;
        }
        for (EMConversation conversation : conversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * A page of the conversation's history from the "server" (copies, as a server sends):
     * pageSize messages before (UP) or after (DOWN) the cursor message; the next cursor is the
     * last message id of the page, or "" at the end.
     */
    public void asyncFetchHistoryMessages(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                          String cursor, EMFetchMessageOption option,
                                          EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        fetchServerMessages();
        EMConversation conversation = getConversation(conversationId);
        List<EMMessage> all = conversation == null ? new ArrayList<>() : conversation.storedMessages();
        int at = -1;
        for (int i = 0; cursor != null && i < all.size(); i++) {
            if (all.get(i).getMsgId().equals(cursor)) {
                at = i;
            }
        }
        int from;
        int to;
        boolean more;
        if (option != null && option.getDirection() == EMConversation.EMSearchDirection.DOWN) {
            from = at + 1;
            to = Math.min(all.size(), from + pageSize);
            more = to < all.size();
        } else {
            to = at < 0 ? all.size() : at;
            from = Math.max(0, to - pageSize);
            more = from > 0;
        }
        List<EMMessage> page = new ArrayList<>();
        for (EMMessage message : all.subList(from, to)) {
            page.add(message.copy());
        }
        EMCursorResult<EMMessage> result = new EMCursorResult<>();
        result.setData(page);
        if (more && !page.isEmpty()) {
            boolean down = option != null && option.getDirection() == EMConversation.EMSearchDirection.DOWN;
            result.setCursor(page.get(down ? page.size() - 1 : 0).getMsgId());
        }
        EMClient.post(() -> callback.onSuccess(result));
    }

    /** Recalls a message the current user sent, within two minutes of sending. */
    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        if (message.direct() != EMMessage.Direct.SEND || message.getFrom() == null
                || !message.getFrom().equals(currentUser())) {
            EMClient.post(() -> callback.onError(EMError.MESSAGE_INVALID, "only the sender may recall a message"));
            return;
        }
        if (System.currentTimeMillis() - message.getMsgTime() > RECALL_LIMIT_MS) {
            EMClient.post(() -> callback.onError(EMError.MESSAGE_RECALL_TIME_LIMIT, "recall time limit exceeded"));
            return;
        }
        EMConversation conversation = getConversation(message.conversationId());
        if (conversation != null) {
            conversation.removeMessage(message.getMsgId());
        }
        deliverChange(message, null);
        EMClient.post(callback::onSuccess);
    }

    /** Replaces the text of a text message the current user sent. */
    public void asyncModifyMessage(String messageId, EMMessageBody messageBodyModified,
                                   EMValueCallBack<EMMessage> callBack) {
        EMMessage message = getMessage(messageId);
        if (message == null || message.getType() != EMMessage.Type.TXT
                || !(messageBodyModified instanceof EMTextMessageBody)
                || message.direct() != EMMessage.Direct.SEND) {
            EMClient.post(() -> callBack.onError(EMError.MESSAGE_INVALID, "only a sent text message can be modified"));
            return;
        }
        message.setBody(messageBodyModified);
        updateMessage(message);
        deliverChange(message, messageBodyModified);
        EMClient.post(() -> callBack.onSuccess(message));
    }

    /** Sends the read receipt of a received one-to-one message: the message is marked acked. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (currentUser() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
        }
    }

    /** Records the current user's read receipt of a group message, once per user. */
    public void ackGroupMessageRead(String to, String messageId, String ext) throws HyphenateException {
        String user = currentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        List<EMGroupReadAck> acks = groupReadAcks.computeIfAbsent(messageId, id -> new CopyOnWriteArrayList<>());
        synchronized (acks) {
            for (EMGroupReadAck ack : acks) {
                if (ack.getFrom().equals(user)) {
                    return;
                }
            }
            acks.add(new EMGroupReadAck(String.valueOf(ACK_IDS.incrementAndGet()), messageId, user, ext));
        }
        EMMessage message = getMessage(messageId);
        if (message != null) {
            message.setAcked(true);
            message.addGroupAck();
        }
    }

    public void asyncFetchGroupReadAcks(String msgId, int pageSize, String startAckId,
                                        EMValueCallBack<EMCursorResult<EMGroupReadAck>> callback) {
        List<EMGroupReadAck> acks = new ArrayList<>(groupReadAcks.getOrDefault(msgId, new ArrayList<>()));
        int from = 0;
        for (int i = 0; startAckId != null && i < acks.size(); i++) {
            if (acks.get(i).getAckId().equals(startAckId)) {
                from = i + 1;
            }
        }
        int to = Math.min(acks.size(), from + pageSize);
        EMCursorResult<EMGroupReadAck> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(acks.subList(from, to)));
        result.setCursor(to < acks.size() ? acks.get(to - 1).getAckId() : "");
        EMClient.post(() -> callback.onSuccess(result));
    }

    /** Adds the current user's reaction to a message and tells the listeners of the new reactions. */
    public void asyncAddReaction(String messageId, String reaction, EMCallBack callback) {
        EMMessage message = getMessage(messageId);
        if (message == null) {
            EMClient.post(() -> callback.onError(EMError.MESSAGE_INVALID, "message " + messageId + " not found"));
            return;
        }
        String user = currentUser();
        List<EMMessageReaction> reactions;
        synchronized (message.reactions()) {
            EMMessageReaction found = null;
            for (EMMessageReaction existing : message.reactions()) {
                if (existing.reaction().equals(reaction)) {
                    found = existing;
                }
            }
            if (found == null) {
                found = new EMMessageReaction(reaction);
                message.reactions().add(found);
            }
            if (found.users().contains(user)) {
                EMClient.post(() -> callback.onError(EMError.REACTION_HAS_BEEN_OPERATED, "reaction already added"));
                return;
            }
            found.users().add(user);
            reactions = new ArrayList<>(message.reactions());
        }
        List<EMMessageReactionChange> changes = Collections.singletonList(
                new EMMessageReactionChange(messageId, reactions));
        EMClient.post(() -> {
            callback.onSuccess();
            for (EMMessageListener listener : messageListeners) {
                listener.onReactionChanged(new ArrayList<>(changes));
            }
        });
    }

    public void asyncGetReactionList(List<String> msgIdList, EMMessage.ChatType chatType, String groupId,
                                     EMValueCallBack<Map<String, List<EMMessageReaction>>> callback) {
        Map<String, List<EMMessageReaction>> result = new HashMap<>();
        for (String id : msgIdList) {
            EMMessage message = getMessage(id);
            if (message != null) {
                synchronized (message.reactions()) {
                    result.put(id, new ArrayList<>(message.reactions()));
                }
            }
        }
        EMClient.post(() -> callback.onSuccess(result));
    }

    // ---- search ----

    public List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                           EMConversation.EMSearchDirection direction,
                                           EMConversation.EMMessageSearchScope scope) {
        List<EMMessage> found = new ArrayList<>();
        for (EMConversation conversation : conversations().values()) {
            for (EMMessage message : conversation.storedMessages()) {
                if (matches(message, keywords, scope)) {
                    found.add(message);
                }
            }
        }
        found.sort((a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
        return page(found, timeStamp, maxCount, from, direction);
    }

    /** Text content (CONTENT), an attribute value (ATTRIBUTES) or either (ALL) holds the keywords. */
    static boolean matches(EMMessage message, String keywords, EMConversation.EMMessageSearchScope scope) {
        if (keywords == null || keywords.isEmpty()) {
            return true;
        }
        boolean inContent = message.getBody() instanceof EMTextMessageBody
                && ((EMTextMessageBody) message.getBody()).getMessage().contains(keywords);
        if (scope == EMConversation.EMMessageSearchScope.CONTENT) {
            return inContent;
        }
        boolean inAttributes = false;
        synchronized (message.ext()) {
            for (Object value : message.ext().values()) {
                inAttributes |= value != null && value.toString().contains(keywords);
            }
        }
        return scope == EMConversation.EMMessageSearchScope.ATTRIBUTES ? inAttributes : inContent || inAttributes;
    }

    /**
     * Of messages ordered by time, those from the sender (any when empty), then the maxCount up to
     * timeStamp (UP; from the newest when timeStamp <= 0) or from timeStamp on (DOWN), oldest first.
     */
    static List<EMMessage> page(List<EMMessage> messages, long timeStamp, int maxCount, String from,
                                EMConversation.EMSearchDirection direction) {
        List<EMMessage> matching = new ArrayList<>();
        boolean down = direction == EMConversation.EMSearchDirection.DOWN;
        for (EMMessage message : messages) {
            if (from != null && !from.isEmpty() && !from.equals(message.getFrom())) {
                continue;
            }
            if (timeStamp > 0 && (down ? message.getMsgTime() < timeStamp : message.getMsgTime() > timeStamp)) {
                continue;
            }
            matching.add(message);
        }
        int count = Math.min(Math.max(maxCount, 0), matching.size());
        return new ArrayList<>(down ? matching.subList(0, count) : matching.subList(matching.size() - count, matching.size()));
    }
}
