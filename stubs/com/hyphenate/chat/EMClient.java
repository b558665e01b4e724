// Stands in for the Hyphenate (Easemob) IM SDK 4.x, whose only served build (3.9.2) has another API and
// native libraries no JVM can load. One in-memory hub in this process: no network. Login accepts any
// user id with a non-empty password or token (the app's server hands out chatId/chatToken); logout
// clears the current user. Callbacks and listeners run on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static Handler mainHandler;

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
}
