// Stand-in for the ByteDance short-drama (djx) content SDK: the app's answer to an unlock request (how many episodes, how; cancel ends the flow).
package com.bytedance.sdk.djx.model;

public class DJXDramaUnlockInfo {
    private final int lockSet;
    private final boolean cancel;

    public DJXDramaUnlockInfo(long dramaId, int lockSet, DJXDramaUnlockMethod method, boolean cancel) {
        this.lockSet = lockSet;
        this.cancel = cancel;
    }

    public int getLockSet() {
        return lockSet;
    }

    public boolean isCancel() {
        return cancel;
    }
}
