// Stand-in for the ByteDance short-video (dp) content SDK: in-feed ad callbacks (the stand-in feed has no ads).
package com.bytedance.sdk.dp;

public abstract class IDPAdListener {
}
