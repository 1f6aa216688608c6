// Stand-in for the ByteDance short-drama (djx) content SDK: the drama home widget, a list of the placeholder dramas; a tap goes to the enter delegate.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.model.DJXDrama;

public class DJXDramaHomeFragment extends Fragment {
    IDJXDramaDetailDelegate delegate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayAdapter<String> titles = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        for (DJXDrama drama : DJXSdk.DRAMAS) {
            titles.add(drama.title + " · 共" + drama.total + "集");
        }
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(titles);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (delegate != null) {
                delegate.onEnter(view.getContext(), DJXSdk.DRAMAS.get(position), position);
            }
        });
        return list;
    }
}
