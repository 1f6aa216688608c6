// Stand-in for the ByteDance short-drama (djx) content SDK: which drama and episode the detail widget opens, under which unlock rules.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public class DJXWidgetDramaDetailParams {
    public enum DJXDramaEnterFrom {
        DRAMA_HOME
    }

    public final long id;
    public final int index;
    public final DJXDramaDetailConfig config;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig config) {
        this.id = id;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, index, config);
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        return this;
    }
}
