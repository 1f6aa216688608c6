// Stand-in for the project's customised TUIChat (in-process replacement): the chat's send rule (following, or gold left) and the app's SendListener.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.lang.reflect.Method;

public class TUIChatUtils {
    /**
     * The app's com.tencent.qcloud.tuikit.tuichat.SendListener. That interface lives in the app's sources,
     * which this module is built before, so its methods are reached by name.
     */
    private static final String SEND_LISTENER = "com.tencent.qcloud.tuikit.tuichat.SendListener";
    private static Object sendListener;
    private static int gold;
    private static boolean follow;

    public static void setOnDataLoadFullListener(Object listener) {
        sendListener = listener;
    }

    public static void setUserInfo(int gold, boolean follow) {
        TUIChatUtils.gold = gold;
        TUIChatUtils.follow = follow;
    }

    /**
     * Sends text to userID when the user follows them or has gold left (otherTips() and nothing sent
     * otherwise), then tells the listener how it went. Returns whether the message was kept.
     */
    public static boolean sendMessage(String userID, String text) {
        if (!follow && gold <= 0) {
            tell("otherTips", new Class<?>[0]);
            return false;
        }
        boolean[] kept = {false};
        V2TIMManager.getInstance().sendC2CTextMessage(text, userID, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                kept[0] = true;
                tell("sendSucceed", new Class<?>[0]);
            }

            @Override
            public void onError(int code, String desc) {
                tell("sendFail", new Class<?>[]{int.class, String.class}, code, desc);
            }
        });
        return kept[0];
    }

    private static void tell(String method, Class<?>[] types, Object... args) {
        if (sendListener == null) {
            return;
        }
        try {
            Class<?> type = Class.forName(SEND_LISTENER, false, sendListener.getClass().getClassLoader());
            Method callback = type.getMethod(method, types);
            callback.invoke(sendListener, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("not a " + SEND_LISTENER + ": " + sendListener, e);
        }
    }
}
