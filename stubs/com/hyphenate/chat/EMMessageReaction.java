// Stands in for the Hyphenate (Easemob) IM SDK 4.x: one reaction on a message and the users who added
// it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMMessageReaction {
    private final String reaction;
    private final List<String> users = new ArrayList<>();

    EMMessageReaction(String reaction) {
        this.reaction = reaction;
    }

    String reaction() {
        return reaction;
    }

    List<String> users() {
        return users;
    }
}
