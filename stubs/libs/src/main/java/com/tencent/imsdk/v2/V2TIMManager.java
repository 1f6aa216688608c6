// Stand-in for Tencent IM V2 (in-process replacement): the logged-in user, profiles and the one-to-one messages, all kept in this process.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager();

    final List<V2TIMMessage> messages = new ArrayList<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final List<Runnable> messageListeners = new ArrayList<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    /**
     * Any non-empty userSig is accepted and the callback runs before login returns, unlike the IM
     * SDK, which checks the signature with its server.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            callback.onError(ERR_INVALID_PARAMETERS, "userID and userSig must not be empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        profiles.put(loginUser, info);
        callback.onSuccess();
    }

    /** The profile userID set for themself, or null. */
    public V2TIMUserFullInfo getUserInfo(String userID) {
        return profiles.get(userID);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
            callback.onError(ERR_INVALID_PARAMETERS, "no receiver or no text");
            return;
        }
        V2TIMMessage message = new V2TIMMessage(loginUser, userID, text);
        // Messages are kept only in this process's memory, so they are lost when it ends and never
        // reach another device, unlike the IM SDK, which sends them through its server.
        messages.add(message);
        for (Runnable listener : new ArrayList<>(messageListeners)) {
            listener.run();
        }
        callback.onSuccess(message);
    }

    /** The messages between the logged-in user and userID, oldest first; those received are marked read. */
    public List<V2TIMMessage> getC2CHistoryMessageList(String userID) {
        List<V2TIMMessage> history = new ArrayList<>();
        if (loginUser == null) {
            return history;
        }
        for (V2TIMMessage message : messages) {
            if (message.involves(loginUser) && userID.equals(message.peerOf(loginUser))) {
                if (loginUser.equals(message.getReceiver())) {
                    message.read = true;
                }
                history.add(message);
            }
        }
        return history;
    }

    /** listener runs after each new message. */
    public void addMessageListener(Runnable listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(Runnable listener) {
        messageListeners.remove(listener);
    }
}
