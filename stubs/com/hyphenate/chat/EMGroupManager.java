// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the group service. The groups live in this
// process (the "server"); the owner and admins may remove and mute members, members may add users.
// The IM server shares its groups with the app's server (the stand-in at timestore.server): each
// change is sent there, and a group read from the server takes the name and members kept there (a
// rename, an approved join request). Callbacks run on the main thread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private static final AtomicLong GROUP_IDS = new AtomicLong(System.currentTimeMillis() * 100);

    private final Map<String, EMGroup> groups = new ConcurrentHashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    void clearListeners() {
        listeners.clear();
    }

    EMGroupManager() {
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The group if the current user belongs to it, as the SDK's local group list. */
    public EMGroup getGroup(String groupId) {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        return group != null && group.isMember(EMClient.getInstance().getCurrentUser()) ? group : null;
    }

    /**
     * Empty body: groups already sit in the in-process map that getGroup reads. The SDK loads the
     * joined groups from its local database into memory here.
     */
    public void loadAllGroups() {
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        }
        String kept = EMClient.server("GET", "/easemob/getGroupInfo?groupId=" + groupId, null);
        if (kept != null) {
            try {
                org.json.JSONObject info = new org.json.JSONObject(kept);
                org.json.JSONArray list = info.optJSONArray("members");
                List<String> all = new ArrayList<>();
                for (int i = 0; list != null && i < list.length(); i++) {
                    all.add(list.getString(i));
                }
                group.update(info.optString("name"), all);
            } catch (org.json.JSONException e) {
                // a record the IM cannot read leaves the group as it is
            }
        }
        return group;
    }

    /** Sends the group as the IM holds it (or its end) to the app's server. */
    private static void publish(EMGroup group, boolean destroyed) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("groupId", group.getGroupId());
            body.put("destroyed", destroyed);
            body.put("name", group.getGroupName());
            body.put("owner", group.getOwner());
            List<String> all = group.getAdminList();
            all.addAll(group.getMembers());
            body.put("members", new org.json.JSONArray(all));
            body.put("maxMembers", group.maxUsers());
        } catch (org.json.JSONException e) {
            return;
        }
        EMClient.server("POST", "/easemob/groups", body.toString());
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        run(callback, () -> getGroupFromServer(groupId));
    }

    /** The app passes the picked users' ids: a group holds the IM ids they sign in with. */
    private static List<String> imIds(String[] users) {
        List<String> ids = new ArrayList<>();
        for (String user : users) {
            ids.add(EMClient.getInstance().chatManager().peer(user));
        }
        return ids;
    }

    /**
     * desc and reason are never used, so the group has no description and no invitation reason is
     * sent. The SDK stores the description and passes the reason on to the invitees.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                               EMGroupOptions option) throws HyphenateException {
        String owner = EMClient.getInstance().getCurrentUser();
        if (owner == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        EMGroupOptions options = option == null ? new EMGroupOptions() : option;
        if (allMembers.length + 1 > options.maxUsers) {
            throw new HyphenateException(EMError.INVALID_PARAM, "more members than maxUsers");
        }
        EMGroup group = new EMGroup(String.valueOf(GROUP_IDS.incrementAndGet()), groupName, owner, options);
        group.addMembers(imIds(allMembers));
        groups.put(group.getGroupId(), group);
        publish(group, false);
        return group;
    }

    public void asyncCreateGroup(String groupName, String desc, String[] allMembers, String reason,
                                 EMGroupOptions option, EMValueCallBack<EMGroup> callback) {
        run(callback, () -> createGroup(groupName, desc, allMembers, reason, option));
    }

    /**
     * needMemberCount and needRole are ignored, because each group here always holds its full
     * lists. The SDK fills in the member count and the role only when these flags ask for them.
     */
    public void asyncGetJoinedGroupsFromServer(int pageIndex, int pageSize, boolean needMemberCount,
                                               boolean needRole, EMValueCallBack<List<EMGroup>> callback) {
        String user = EMClient.getInstance().getCurrentUser();
        List<EMGroup> joined = new ArrayList<>();
        for (EMGroup group : groups.values()) {
            if (group.isMember(user)) {
                joined.add(group);
            }
        }
        joined.sort((a, b) -> a.getGroupId().compareTo(b.getGroupId()));
        int from = Math.min(joined.size(), Math.max(pageIndex, 0) * pageSize);
        List<EMGroup> page = new ArrayList<>(joined.subList(from, Math.min(joined.size(), from + pageSize)));
        EMClient.post(() -> callback.onSuccess(page));
    }

    /** Member ids (owner and admins first) a page at a time; the cursor is the next index. */
    public void asyncFetchGroupMembers(String groupId, String cursor, int pageSize,
                                       EMValueCallBack<EMCursorResult<String>> callback) {
        run(callback, () -> {
            EMGroup group = getGroupFromServer(groupId);
            List<String> all = new ArrayList<>();
            all.add(group.getOwner());
            all.addAll(group.getAdminList());
            all.addAll(group.getMembers());
            int from = 0;
            if (cursor != null && !cursor.isEmpty()) {
                try {
                    from = Math.min(all.size(), Integer.parseInt(cursor));
                } catch (NumberFormatException e) {
                    throw new HyphenateException(EMError.INVALID_PARAM, "bad cursor " + cursor);
                }
            }
            int to = Math.min(all.size(), from + pageSize);
            EMCursorResult<String> result = new EMCursorResult<>();
            result.setData(new ArrayList<>(all.subList(from, to)));
            result.setCursor(to < all.size() ? String.valueOf(to) : "");
            return result;
        });
    }

    /**
     * joinedGroup lets any member add users, whatever the group style. The SDK refuses invitations
     * from plain members of an EMGroupStylePrivateOnlyOwnerInvite group.
     */
    public void asyncAddUsersToGroup(String groupId, String[] newmembers, EMCallBack callback) {
        run(callback, () -> {
            EMGroup group = joinedGroup(groupId);
            List<String> users = imIds(newmembers);
            if (group.getMemberCount() + users.size() > group.maxUsers()) {
                throw new HyphenateException(EMError.INVALID_PARAM, "group is full");
            }
            group.addMembers(users);
            publish(group, false);
            return null;
        });
    }

    public void asyncRemoveUsersFromGroup(String groupId, List<String> members, EMCallBack callback) {
        run(callback, () -> {
            managedGroup(groupId).removeMembers(members);
            publish(groups.get(groupId), false);
            return null;
        });
    }

    /** A member leaves; the owner cannot (the owner destroys the group instead). */
    public void asyncLeaveGroup(String groupId, EMCallBack callback) {
        run(callback, () -> {
            EMGroup group = joinedGroup(groupId);
            String user = EMClient.getInstance().getCurrentUser();
            if (group.getGroupPermissionType() == EMGroup.EMGroupPermissionType.owner) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave the group");
            }
            group.removeMembers(java.util.Collections.singletonList(user));
            publish(group, false);
            return null;
        });
    }

    /** The owner destroys the group: it is gone for everyone. */
    public void asyncDestroyGroup(String groupId, EMCallBack callback) {
        run(callback, () -> {
            EMGroup group = joinedGroup(groupId);
            if (group.getGroupPermissionType() != EMGroup.EMGroupPermissionType.owner) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may destroy the group");
            }
            groups.remove(groupId);
            publish(group, true);
            return null;
        });
    }

    public void asyncMuteGroupMembers(String groupId, List<String> members, long duration,
                                      EMValueCallBack<EMGroup> callback) {
        run(callback, () -> {
            EMGroup group = managedGroup(groupId);
            group.mute(members, duration < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration);
            return group;
        });
    }

    public void asyncUnMuteGroupMembers(String groupId, List<String> members, EMValueCallBack<EMGroup> callback) {
        run(callback, () -> {
            EMGroup group = managedGroup(groupId);
            group.unmute(members);
            return group;
        });
    }

    /** Muted member id to the end of the mute (ms), a page at a time (pageNum from 1). */
    public void asyncFetchGroupMuteList(String groupId, int pageNum, int pageSize,
                                        EMValueCallBack<Map<String, Long>> callback) {
        run(callback, () -> {
            List<Map.Entry<String, Long>> entries = new ArrayList<>(joinedGroup(groupId).muteList().entrySet());
            entries.sort(Map.Entry.comparingByKey());
            int from = Math.min(entries.size(), Math.max(pageNum - 1, 0) * pageSize);
            Map<String, Long> page = new HashMap<>();
            for (Map.Entry<String, Long> entry : entries.subList(from, Math.min(entries.size(), from + pageSize))) {
                page.put(entry.getKey(), entry.getValue());
            }
            return page;
        });
    }

    /** Member attributes: none is ever set here, so every member has none. */
    public void asyncFetchGroupMembersAttributes(String groupId, List<String> userIds, List<String> keys,
                                                 EMValueCallBack<Map<String, Map<String, String>>> callback) {
        run(callback, () -> {
            joinedGroup(groupId);
            return new HashMap<>();
        });
    }

    private EMGroup joinedGroup(String groupId) throws HyphenateException {
        EMGroup group = getGroupFromServer(groupId);
        if (!group.isMember(EMClient.getInstance().getCurrentUser())) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not a member of group " + groupId);
        }
        return group;
    }

    private EMGroup managedGroup(String groupId) throws HyphenateException {
        EMGroup group = joinedGroup(groupId);
        EMGroup.EMGroupPermissionType role = group.getGroupPermissionType();
        if (role != EMGroup.EMGroupPermissionType.owner && role != EMGroup.EMGroupPermissionType.admin) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner or an admin may do this");
        }
        return group;
    }

    interface Call<T> {
        T call() throws HyphenateException;
    }

    private static <T> void run(EMValueCallBack<T> callback, Call<T> call) {
        try {
            T value = call.call();
            EMClient.post(() -> callback.onSuccess(value));
        } catch (HyphenateException e) {
            EMClient.post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    private static void run(EMCallBack callback, Call<Void> call) {
        try {
            call.call();
            EMClient.post(callback::onSuccess);
        } catch (HyphenateException e) {
            EMClient.post(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }
}
