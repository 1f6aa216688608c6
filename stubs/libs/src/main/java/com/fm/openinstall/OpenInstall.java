// Stand-in for the OpenInstall attribution SDK: hands on the install data it holds, the system property "openinstall.data" (empty unless a run sets it).
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        adapter.onInstall(new AppData(System.getProperty("openinstall.data", "")));
    }
}
