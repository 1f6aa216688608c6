// Stand-in for XUI's XUI: the set-up call; the XUI stand-ins need nothing set up, so it does nothing.
package com.xuexiang.xui;

import android.app.Application;

public final class XUI {
    private XUI() {
    }

    public static void init(Application application) {
    }
}
