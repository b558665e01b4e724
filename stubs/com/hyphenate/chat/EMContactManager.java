// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the contact service, here only the block list of
// the logged-in user. EMChatManager drops incoming messages from blocked users.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EMContactManager {
    private final Map<String, Set<String>> blockLists = new ConcurrentHashMap<>();

    EMContactManager() {
    }

    private Set<String> blockList() {
        return blockLists.computeIfAbsent(String.valueOf(EMClient.getInstance().getCurrentUser()),
                user -> ConcurrentHashMap.newKeySet());
    }

    boolean isBlocked(String userId) {
        return userId != null && blockList().contains(userId);
    }

    /**
     * Copies the current user's in-memory set and makes no request, where the SDK fetches the
     * block list from the server.
     */
    public void asyncGetBlackListFromServer(EMValueCallBack<List<String>> callback) {
        List<String> list = new ArrayList<>(blockList());
        EMClient.post(() -> callback.onSuccess(list));
    }

    public void asyncAddUserToBlackList(String username, boolean both, EMCallBack callback) {
        if (username == null || username.isEmpty()) {
            EMClient.post(() -> callback.onError(EMError.INVALID_USER_NAME, "username is empty"));
            return;
        }
        blockList().add(username);
        EMClient.post(callback::onSuccess);
    }

    public void asyncRemoveUserFromBlackList(String username, EMCallBack callback) {
        blockList().remove(username);
        EMClient.post(callback::onSuccess);
    }
}
