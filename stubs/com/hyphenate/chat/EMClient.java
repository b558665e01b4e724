// Stands in for the Hyphenate (Easemob) IM SDK 4.x, whose only served build (3.9.2) has another API and
// native libraries no JVM can load. One in-memory hub in this process: no network. Login accepts any
// user id with a non-empty password or token (the app's server hands out chatId/chatToken); logout
// clears the current user. Callbacks and listeners run on the main thread. What the IM server shares
// with the app's server (profiles, groups, the messages the app's server sends) goes over HTTP to the
// stand-in server that the setting timestore.server names. A user signs in on one device (one app
// process) at a time: the server keeps the device each user signed in last, and an earlier device
// finds that out within a second and is signed out with USER_LOGIN_ANOTHER_DEVICE.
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
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;
    /** This device (app process), as the IM server tells devices apart. */
    private static final String DEVICE = java.util.UUID.randomUUID().toString();

    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMUserInfoManager userInfoManager = new EMUserInfoManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<EMMultiDeviceListener> multiDeviceListeners = new CopyOnWriteArrayList<>();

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
            connectionListeners.clear();
            multiDeviceListeners.clear();
            chatManager.clearListeners();
            groupManager.clearListeners();
        }
        this.context = context;
        this.options = options == null ? new EMOptions() : options;
    }

    /** Runs a callback on the main thread after a delay (a server's answer takes a round trip). */
    static synchronized void postDelayed(Runnable task, long delayMs) {
        if (Looper.getMainLooper() == null) {
            task.run();
            return;
        }
        post(() -> mainHandler.postDelayed(task, delayMs));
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
            server("POST", "/easemob/login", "{\"user\":" + org.json.JSONObject.quote(userName) + ",\"device\":\"" + DEVICE + "\"}");
            chatManager.fetchServerMessages();
            startPolling();
            post(() -> {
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

    private Thread poller;

    /**
     * While a user is signed in, each second: the messages the app's server sent arrive, and a sign-in
     * of the same user on another device signs this one out.
     */
    private synchronized void startPolling() {
        if (poller != null || System.getProperty("timestore.server") == null) {
            return;
        }
        poller = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                String user = currentUser;
                String device = user == null ? null : server("GET", "/easemob/login?user=" + user, null);
                if (device != null && !device.equals(DEVICE) && user.equals(currentUser)) {
                    currentUser = null;
                    post(() -> {
                        for (EMConnectionListener listener : connectionListeners) {
                            listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
                            listener.onLogout(EMError.USER_LOGIN_ANOTHER_DEVICE);
                        }
                    });
                } else if (user != null) {
                    chatManager.fetchServerMessages();
                }
            }
        }, "im-server-messages");
        poller.setDaemon(true);
        poller.start();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public int logout(boolean unbindToken) {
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
