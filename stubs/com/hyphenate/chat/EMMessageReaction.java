// Stands in for the Hyphenate (Easemob) IM SDK 4.x: one reaction on a message and the users who added
// it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMMessageReaction {
    private final String reaction;
    private final List<String> userList = new ArrayList<>();

    EMMessageReaction(String reaction) {
        this.reaction = reaction;
    }

    public String getReaction() {
        return reaction;
    }

    public int getUserCount() {
        return userList.size();
    }

    public List<String> getUserList() {
        return new ArrayList<>(userList);
    }

    public boolean isAddedBySelf() {
        return userList.contains(EMClient.getInstance().getCurrentUser());
    }

    List<String> users() {
        return userList;
    }
}
