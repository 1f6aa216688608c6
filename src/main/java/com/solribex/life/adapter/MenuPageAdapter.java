/*
 * Serves a fixed list of RecyclerView pages to a ViewPager, one view per position. Each view is
 * added to the container when its page is created and removed when it is destroyed, and the view
 * itself serves as the page key.
 */
package com.solribex.life.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MenuPageAdapter extends PagerAdapter {

    List<RecyclerView> dataList = new ArrayList<>();


    /**
     * Replaces the initial empty list with the caller's list, so getCount follows that list's
     * size.
     */
    public MenuPageAdapter(List<RecyclerView> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(this.dataList.get(position));
        return this.dataList.get(position % dataList.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, because instantiateItem returns the same view it adds.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
