// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the user profile service. Profiles live on the IM
// server, which the app's back end fills: this stand-in asks the app's server (the stand-in at
// timestore.server) for the users it knows by their IM ids, and answers the profiles found.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> profiles = new HashMap<>();

    EMUserInfoManager() {
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        new Thread(() -> {
            String answer = EMClient.server("GET", "/chat/batch_user_info?uids="
                    + URLEncoder.encode(String.join(",", userIds), StandardCharsets.UTF_8), null);
            Map<String, EMUserInfo> found = new HashMap<>();
            synchronized (profiles) {
                try {
                    JSONArray list = new JSONArray(answer == null ? "[]" : answer);
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject user = list.getJSONObject(i);
                        String id = user.optString("chatId");
                        profiles.put(id, new EMUserInfo(id, user.optString("nickName"), user.optString("userAvatar")));
                    }
                } catch (JSONException e) {
                    // an answer the IM cannot read: the profiles known before
                }
                for (String id : userIds) {
                    EMUserInfo info = profiles.get(id);
                    if (info != null) {
                        found.put(id, info);
                    }
                }
            }
            EMClient.post(() -> callback.onSuccess(found));
        }).start();
    }
}
