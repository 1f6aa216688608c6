// Stand-in for the ByteDance short-video (dp) content SDK: makes the widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
