// Stand-in for Tencent IM V2 (in-process replacement): conversations and unread counts, computed from the kept messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    V2TIMConversationManager() {
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onError(V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        long unread = 0;
        for (V2TIMConversation conversation : getConversationList()) {
            unread += conversation.getUnreadCount();
        }
        callback.onSuccess(unread);
    }

    /** The logged-in user's conversations, the latest first (none when logged out). */
    public List<V2TIMConversation> getConversationList() {
        // Unlike the IM SDK, which pages conversations and answers through a callback, this stub
        // builds the whole list synchronously from the messages kept in this process.
        V2TIMManager manager = V2TIMManager.getInstance();
        String self = manager.getLoginUser();
        Map<String, V2TIMMessage> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        if (self != null) {
            for (V2TIMMessage message : manager.messages) {
                if (!message.involves(self)) {
                    continue;
                }
                String peer = message.peerOf(self);
                last.remove(peer);
                last.put(peer, message);
                int count = unread.containsKey(peer) ? unread.get(peer) : 0;
                unread.put(peer, count + (self.equals(message.getReceiver()) && !message.read ? 1 : 0));
            }
        }
        List<V2TIMConversation> conversations = new ArrayList<>();
        for (Map.Entry<String, V2TIMMessage> entry : last.entrySet()) {
            conversations.add(0, new V2TIMConversation(entry.getKey(), entry.getValue(), unread.get(entry.getKey())));
        }
        return conversations;
    }
}
