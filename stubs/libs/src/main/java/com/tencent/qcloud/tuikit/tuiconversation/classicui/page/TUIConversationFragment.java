// Stand-in for Tencent TUIKit's TUIConversation (in-process replacement): the conversation list with each one's last message and unread count.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

public class TUIConversationFragment extends Fragment {
    private ArrayAdapter<String> rows;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rows = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(rows);
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.addView(list);
        page.addView(empty);
        list.setEmptyView(empty);
        return page;
    }

    /**
     * The list is rebuilt only on resume, so messages that arrive while it is shown do not appear
     * until the next resume, unlike TUIConversation, which updates through conversation listeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        rows.clear();
        V2TIMManager manager = V2TIMManager.getInstance();
        for (V2TIMConversation conversation : V2TIMManager.getConversationManager().getConversationList()) {
            V2TIMUserFullInfo profile = manager.getUserInfo(conversation.getUserID());
            String name = profile != null && profile.getNickname() != null ? profile.getNickname() : conversation.getUserID();
            String unread = conversation.getUnreadCount() > 0 ? "  [" + conversation.getUnreadCount() + "条未读]" : "";
            rows.add(name + unread + "\n" + conversation.getLastMessage().getText());
        }
    }
}
