// Stands in for the Hyphenate (Easemob) IM SDK 4.x: a user's public profile.
package com.hyphenate.chat;

public class EMUserInfo {
    private final String userId;
    private String nickname = "";
    private String avatarUrl = "";

    public EMUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
    }
}
