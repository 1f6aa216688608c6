// Stand-in for the ToBid/WindMill ad SDK: the plain placeholder every stand-in ad shows, a grey box marked "广告".
package com.windmill.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class WMPlaceholder {
    /** How long a splash, reward or interstitial placeholder plays before it ends. */
    public static final long PLAY_MILLIS = 3000;

    private WMPlaceholder() {
    }

    /** A grey "广告" box, heightDp tall, or filling its parent when heightDp is 0. */
    public static TextView view(Context context, int heightDp) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        int height = heightDp == 0 ? ViewGroup.LayoutParams.MATCH_PARENT
                : Math.round(heightDp * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    public static void later(Runnable action) {
        new Handler(Looper.getMainLooper()).postDelayed(action, PLAY_MILLIS);
    }

    /**
     * Shows a full-screen placeholder: a tap runs onClick; after PLAY_MILLIS onEnd runs and the placeholder
     * closes itself; onClose runs however it closes (back closes it early, without onEnd).
     */
    public static void showFullScreen(Activity activity, Runnable onClick, Runnable onEnd, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = view(activity, 0);
        view.setOnClickListener(v -> onClick.run());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        later(() -> {
            if (dialog.isShowing()) {
                onEnd.run();
                dialog.dismiss();
            }
        });
    }
}
