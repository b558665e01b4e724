// Stands in for the Hyphenate (Easemob) IM SDK 4.x, whose only served build (3.9.2) has another API and
// native libraries no JVM can load. One in-memory hub in this process: no network. Login accepts any
// user id with a non-empty password or token (the app's server hands out chatId/chatToken); logout
// clears the current user. Callbacks and listeners run on the main thread. What the IM server shares
// with the app's server (profiles, groups, the messages the app's server sends) goes over HTTP to the
// stand-in server that the setting timestore.server names. A user signs in on one device at a time:
// a sign-in on a new device (another app start) signs the earlier one out with USER_LOGIN_ANOTHER_DEVICE.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;
    /** The device (app start) each user is signed in on, as the IM server keeps it. */
    private static final Map<String, Object> SIGNED_IN_ON = new ConcurrentHashMap<>();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMMultiDeviceListener> multiDeviceListeners = new CopyOnWriteArrayList<>();
    /** The connection listeners of the app start before this one (the earlier device). */
    private List<EMConnectionListener> earlierListeners = new CopyOnWriteArrayList<>();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Runs a callback on the main thread, where the stand-in calls back and notifies listeners. */
    static synchronized void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            task.run();
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(main);
        }
        mainHandler.post(task);
    }

    /**
     * Starts the SDK for an app. A start under another application (a new start of the app in this JVM)
     * drops the listeners that the gone app added, as a new process would have none.
     */
    public void init(Context context, EMOptions options) {
        if (this.context != null && context != null && this.context.getApplicationContext() != context.getApplicationContext()) {
            earlierListeners = new CopyOnWriteArrayList<>(connectionListeners);
            connectionListeners.clear();
            multiDeviceListeners.clear();
            chatManager.clearListeners();
            groupManager.clearListeners();
        }
        this.context = context;
        this.options = options == null ? new EMOptions() : options;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public Context getContext() {
        return context;
    }

    EMOptions getOptions() {
        return options;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String userName, String password, EMCallBack callback) {
        doLogin(userName, password, callback);
    }

    public void loginWithToken(String userName, String token, EMCallBack callback) {
        doLogin(userName, token, callback);
    }

    private void doLogin(String userName, String credential, EMCallBack callback) {
        int error;
        String message;
        if (userName == null || userName.isEmpty()) {
            error = EMError.INVALID_USER_NAME;
            message = "username is empty";
        } else if (credential == null || credential.isEmpty()) {
            error = EMError.INVALID_PASSWORD;
            message = "password or token is empty";
        } else if (currentUser != null && !currentUser.equals(userName)) {
            error = EMError.USER_ALREADY_LOGIN;
            message = "another user is logged in";
        } else {
            currentUser = userName;
            Object device = SIGNED_IN_ON.put(userName, String.valueOf(context));
            // the same user on a new device (another app start): the earlier device is signed out
            List<EMConnectionListener> earlier = device != null && !device.equals(String.valueOf(context)) ? earlierListeners : null;
            chatManager.fetchServerMessages();
            post(() -> {
                if (earlier != null) {
                    for (EMConnectionListener listener : earlier) {
                        listener.onLogout(EMError.USER_LOGIN_ANOTHER_DEVICE);
                    }
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            });
            return;
        }
        if (callback != null) {
            post(() -> callback.onError(error, message));
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public int logout(boolean unbindToken) {
        if (currentUser != null) {
            SIGNED_IN_ON.remove(currentUser);
        }
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMUserInfoManager userInfoManager() {
        return userInfoManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
        if (listener != null && !multiDeviceListeners.contains(listener)) {
            multiDeviceListeners.add(listener);
        }
    }

    /**
     * A call from the IM server to the app's server (the stand-in at timestore.server): the "data" of
     * its answer as JSON text, or null without a server or on an error.
     */
    static String server(String method, String path, String body) {
        String base = System.getProperty("timestore.server");
        if (base == null || base.isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
            org.json.JSONObject answer = new org.json.JSONObject(bytes.toString("UTF-8"));
            return answer.isNull("data") ? null : answer.get("data").toString();
        } catch (Exception e) {
            return null;
        }
    }
}
