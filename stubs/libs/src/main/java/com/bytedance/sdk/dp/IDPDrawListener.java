// Stand-in for the ByteDance short-video (dp) content SDK: draw-feed callbacks (the stand-in reports none; callers override nothing).
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener {
}
