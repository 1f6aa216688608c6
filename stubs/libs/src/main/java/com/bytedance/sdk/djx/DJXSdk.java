// Stand-in for the ByteDance short-drama (djx) content SDK: init, start succeeds, and a factory of placeholder widgets over a few placeholder dramas.
package com.bytedance.sdk.djx;

import android.content.Context;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams;

import java.util.Arrays;
import java.util.List;

public final class DJXSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    /**
     * These three fixed dramas replace the catalogue the real SDK fetches from its servers.
     */
    static final List<DJXDrama> DRAMAS = Arrays.asList(
            new DJXDrama(1001, "短剧一", 8, 1),
            new DJXDrama(1002, "短剧二", 10, 1),
            new DJXDrama(1003, "短剧三", 6, 1));

    private static boolean initialised;
    private static boolean started;

    private DJXSdk() {
    }

    /**
     * Unlike the real SDK, which reads the settings file and applies the config, this stub ignores
     * all three arguments and only records that init ran.
     */
    public static void init(Context context, String settingsFile, DJXSdkConfig config) {
        initialised = true;
    }

    public static void start(StartListener listener) {
        started = initialised;
        listener.onStartComplete(started, started ? "success" : "DJXSdk.init was not called");
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDJXWidgetFactory factory() {
        return new IDJXWidgetFactory() {
            @Override
            public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
                DJXDramaDetailFragment fragment = new DJXDramaDetailFragment();
                fragment.params = params;
                return () -> fragment;
            }

            @Override
            public IDJXWidget createDramaHome(DJXWidgetDramaHomeParams params) {
                DJXDramaHomeFragment fragment = new DJXDramaHomeFragment();
                fragment.delegate = params.enterDelegate;
                return () -> fragment;
            }
        };
    }

    static DJXDrama drama(long id) {
        for (DJXDrama drama : DRAMAS) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }
}
