// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a group as the server keeps it (owner, admins,
// members, mute list). EMGroupManager changes it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMGroup {
    public enum EMGroupPermissionType { none, member, admin, owner }

    private final String groupId;
    private String groupName;
    private final String owner;
    private final EMGroupOptions options;
    private final Set<String> admins = new LinkedHashSet<>();
    private final Set<String> members = new LinkedHashSet<>();
    private final Map<String, Long> muteList = new HashMap<>();

    EMGroup(String groupId, String groupName, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getOwner() {
        return owner;
    }

    public boolean isPublic() {
        return options.style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin
                || options.style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
    }

    /** The members without the owner and the admins. */
    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    /** Owner, admins and members. */
    public synchronized int getMemberCount() {
        return 1 + admins.size() + members.size();
    }

    public EMGroupPermissionType getGroupPermissionType() {
        String user = EMClient.getInstance().getCurrentUser();
        if (owner.equals(user)) {
            return EMGroupPermissionType.owner;
        }
        synchronized (this) {
            if (admins.contains(user)) {
                return EMGroupPermissionType.admin;
            }
            return members.contains(user) ? EMGroupPermissionType.member : EMGroupPermissionType.none;
        }
    }

    synchronized boolean isMember(String user) {
        return owner.equals(user) || admins.contains(user) || members.contains(user);
    }

    synchronized boolean isMuted(String user) {
        Long expiry = muteList.get(user);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    synchronized Map<String, Long> muteList() {
        muteList.values().removeIf(expiry -> expiry <= System.currentTimeMillis());
        return new HashMap<>(muteList);
    }

    synchronized void mute(List<String> users, long expiry) {
        for (String user : users) {
            muteList.put(user, expiry);
        }
    }

    synchronized void unmute(List<String> users) {
        for (String user : users) {
            muteList.remove(user);
        }
    }

    synchronized void addMembers(List<String> users) {
        for (String user : users) {
            if (!isMember(user)) {
                members.add(user);
            }
        }
    }

    synchronized void removeMembers(List<String> users) {
        members.removeAll(users);
        admins.removeAll(users);
        unmute(users);
    }

    /** The name and members the app's server holds for the group (a rename, an approved join). */
    synchronized void update(String name, List<String> all) {
        if (name != null && !name.isEmpty()) {
            groupName = name;
        }
        for (String user : all) {
            if (!isMember(user)) {
                members.add(user);
            }
        }
        List<String> gone = new ArrayList<>(members);
        gone.addAll(admins);
        gone.removeAll(all);
        removeMembers(gone);
    }

    int maxUsers() {
        return options.maxUsers;
    }
}
