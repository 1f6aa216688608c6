// Stand-in for the ByteDance short-drama (djx) content SDK: a drama (id, title, episode count, the episode to open at).
package com.bytedance.sdk.djx.model;

public class DJXDrama {
    public long id;
    public String title;
    public int total;
    public int index;

    public DJXDrama(long id, String title, int total, int index) {
        this.id = id;
        this.title = title;
        this.total = total;
        this.index = index;
    }

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title=" + title + ", total=" + total + ", index=" + index + "}";
    }
}
