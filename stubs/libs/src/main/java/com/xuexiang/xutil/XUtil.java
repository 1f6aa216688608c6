// Stand-in for XUtil's XUtil: keeps the application context the other XUtil stand-ins use.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

public final class XUtil {
    private static Context context;

    private XUtil() {
    }

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("XUtil.init(Application) was not called");
        return context;
    }
}
