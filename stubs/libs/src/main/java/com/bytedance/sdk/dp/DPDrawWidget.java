// Stand-in for the ByteDance short-video (dp) content SDK: the draw widget, a fragment of placeholder videos.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class DPDrawWidget implements IDPWidget {
    private final Fragment fragment = new DrawFragment();

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public void destroy() {
        // nothing to release: no player, no network
    }

    public static class DrawFragment extends Fragment {
        private static final int VIDEOS = 5;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            int height = Math.round(480 * getResources().getDisplayMetrics().density);
            // Five fixed text panels, each 480 dp tall, stand in for the real feed's streamed
            // videos, and nothing plays.
            for (int i = 1; i <= VIDEOS; i++) {
                TextView video = new TextView(inflater.getContext());
                video.setText("短视频 " + i);
                video.setGravity(Gravity.CENTER);
                video.setTextColor(Color.WHITE);
                video.setBackgroundColor(i % 2 == 0 ? Color.DKGRAY : Color.GRAY);
                list.addView(video, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            ScrollView feed = new ScrollView(inflater.getContext());
            feed.addView(list);
            return feed;
        }
    }
}
