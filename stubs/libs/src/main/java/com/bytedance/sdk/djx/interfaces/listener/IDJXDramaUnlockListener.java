// Stand-in for the ByteDance short-drama (djx) content SDK: the unlock flow the detail widget runs for a locked episode.
package com.bytedance.sdk.djx.interfaces.listener;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;

import java.util.Map;

public interface IDJXDramaUnlockListener {
    interface UnlockCallback {
        void onConfirm(DJXDramaUnlockInfo info);
    }

    interface CustomAdCallback {
        void onShow(String adId);

        void onRewardVerify(DJXRewardAdResult result);
    }

    /** Why a flow ended without unlocking (null when it unlocked). */
    enum UnlockErrorStatus {
        USER_CANCEL,
        REWARD_NOT_VERIFIED
    }

    void unlockFlowStart(DJXDrama drama, UnlockCallback callback, Map<String, Object> extra);

    void unlockFlowEnd(DJXDrama drama, UnlockErrorStatus errCode, Map<String, Object> extra);

    /** Shows the app's own unlock ad; the app answers through the callback. */
    default void showCustomAd(DJXDrama drama, CustomAdCallback callback) {
    }
}
