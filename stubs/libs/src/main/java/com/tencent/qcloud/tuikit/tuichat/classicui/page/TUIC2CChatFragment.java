// Stand-in for Tencent TUIKit's TUIChat (in-process replacement): a one-to-one chat page, the message list with an input and a send button.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;

public class TUIC2CChatFragment extends Fragment {
    private C2CChatPresenter presenter;
    private ArrayAdapter<String> lines;

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new C2CChatPresenter();
            presenter.initListener();
        }
        presenter.setChatInfo((ChatInfo) requireArguments().getSerializable("chatInfo"));
        presenter.setView(this::refresh);

        lines = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        ListView list = new ListView(inflater.getContext());
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setAdapter(lines);
        EditText input = new EditText(inflater.getContext());
        input.setHint("输入消息");
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        // Sending finishes before the click handler returns. The input clears only when the
        // message was kept, and the message listeners have already redrawn the list by then.
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && presenter.sendMessage(text)) {
                input.setText("");
            }
        });

        LinearLayout bar = new LinearLayout(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        page.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
        return page;
    }

    /**
     * Rebuilds every line from the full history on each call, which also marks received messages
     * read, unlike TUIChat, which loads history in pages over the network.
     */
    private void refresh() {
        String self = V2TIMManager.getInstance().getLoginUser();
        lines.clear();
        for (V2TIMMessage message : presenter.loadMessages()) {
            lines.add((message.getSender().equals(self) ? "我" : message.getSender()) + ": " + message.getText());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }
}
