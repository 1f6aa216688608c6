// Stand-in for Tencent TUIKit's TUIChat (in-process replacement): a one-to-one chat's messages and sending.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;

public class C2CChatPresenter {
    private ChatInfo chatInfo;
    private Runnable view;
    private final Runnable onMessage = () -> {
        if (view != null) {
            view.run();
        }
    };

    /** From now on the view set by setView is told of every new message. */
    public void initListener() {
        V2TIMManager.getInstance().addMessageListener(onMessage);
    }

    public void destroy() {
        V2TIMManager.getInstance().removeMessageListener(onMessage);
        view = null;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setView(Runnable view) {
        this.view = view;
    }

    public List<V2TIMMessage> loadMessages() {
        return V2TIMManager.getInstance().getC2CHistoryMessageList(chatInfo.getId());
    }

    public boolean sendMessage(String text) {
        return TUIChatUtils.sendMessage(chatInfo.getId(), text);
    }
}
