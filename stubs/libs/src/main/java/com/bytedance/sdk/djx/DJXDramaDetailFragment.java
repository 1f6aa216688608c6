// Stand-in for the ByteDance short-drama (djx) content SDK: the drama detail widget; steps through the episodes and runs the unlock listener's flow for a locked one.
package com.bytedance.sdk.djx;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener.UnlockErrorStatus;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DJXDramaDetailFragment extends Fragment {
    DJXWidgetDramaDetailParams params;
    private DJXDrama drama;
    /** The episode on screen, 0 while none is. */
    private int episode;
    private final Set<Integer> unlocked = new HashSet<>();
    private boolean unlocking;
    private TextView screen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        drama = params == null ? null : DJXSdk.drama(params.id);
        if (drama == null) {
            return new FrameLayout(inflater.getContext());
        }
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        // A text line naming the drama and episode takes the place of the video player that the
        // SDK's detail widget shows for each episode.
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setBackgroundColor(Color.DKGRAY);
        page.addView(screen, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(inflater.getContext());
        page.addView(buttons);
        Button previous = new Button(inflater.getContext());
        previous.setText("上一集");
        previous.setOnClickListener(v -> open(episode - 1));
        buttons.addView(previous, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button next = new Button(inflater.getContext());
        next.setText("下一集");
        next.setOnClickListener(v -> open(episode + 1));
        buttons.addView(next, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (episode == 0) {
            open(params.index);
        } else {
            show();
        }
        return page;
    }

    private void open(int index) {
        if (index < 1 || index > drama.total || unlocking) {
            return;
        }
        if (index <= params.config.getFreeSet() || unlocked.contains(index)) {
            episode = index;
            show();
        } else {
            unlock(index);
        }
    }

    private void unlock(int index) {
        IDJXDramaUnlockListener listener = params.config.getUnlockListener();
        unlocking = true;
        screen.setText(drama.title + "\n第" + index + "集 待解锁");
        boolean[] confirmed = {false};
        listener.unlockFlowStart(drama, info -> {
            if (confirmed[0]) {
                return;
            }
            confirmed[0] = true;
            if (info.isCancel()) {
                end(listener, UnlockErrorStatus.USER_CANCEL);
                return;
            }
            listener.showCustomAd(drama, new IDJXDramaUnlockListener.CustomAdCallback() {
                @Override
                public void onShow(String adId) {
                    // the app's ad is on screen; the unlock waits for onRewardVerify
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (!unlocking) {
                        return;
                    }
                    if (!result.isVerify()) {
                        end(listener, UnlockErrorStatus.REWARD_NOT_VERIFIED);
                        return;
                    }
                    for (int i = index; i < index + info.getLockSet(); i++) {
                        unlocked.add(i);
                    }
                    episode = index;
                    end(listener, null);
                }
            });
        }, Collections.emptyMap());
    }

    private void end(IDJXDramaUnlockListener listener, UnlockErrorStatus status) {
        unlocking = false;
        show();
        listener.unlockFlowEnd(drama, status, Collections.emptyMap());
    }

    private void show() {
        screen.setText(episode == 0 ? drama.title + "\n未解锁"
                : drama.title + "\n第" + episode + "集 / 共" + drama.total + "集");
    }
}
