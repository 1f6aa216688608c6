// Stand-in for the ByteDance short-video (dp) content SDK: a widget, shown through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    /** True when the widget has no page of its own to go back from, so the host may handle back. */
    boolean canBackPress();

    void destroy();
}
