// Stands in for the Hyphenate (Easemob) IM SDK 4.x: the user profile service. Profiles live on the IM
// server, which the app's back end fills; this stand-in has no such server, so it knows no profile
// and answers each fetch with the profiles it holds (none), as the server does for unknown ids.
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMUserInfoManager {
    private final Map<String, EMUserInfo> profiles = new HashMap<>();

    EMUserInfoManager() {
    }

    public void fetchUserInfoByUserId(String[] userIds, EMValueCallBack<Map<String, EMUserInfo>> callback) {
        Map<String, EMUserInfo> found = new HashMap<>();
        synchronized (profiles) {
            for (String id : userIds) {
                EMUserInfo info = profiles.get(id);
                if (info != null) {
                    found.put(id, info);
                }
            }
        }
        EMClient.post(() -> callback.onSuccess(found));
    }
}
