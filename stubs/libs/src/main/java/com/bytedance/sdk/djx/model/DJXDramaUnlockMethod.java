// Stand-in for the ByteDance short-drama (djx) content SDK: how episodes are unlocked.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
