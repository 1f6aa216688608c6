/*
 * Supplies ViewPager2 pages from a list given through setFragmentList, taking both the page count
 * and each page from that list.
 */
package com.solribex.life.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {
    private static final String TAG = "FragmentAdapter";
    /**
     * Stays null until setFragmentList runs, and while it is null the adapter reports zero pages.
     */
    private List<Fragment> fragmentList;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public FragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list change what
     * createFragment and getItemCount return.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // A position at or past the end falls back to a new empty Fragment instead of throwing;
        // for example, position 3 with a three-item list takes the else branch.
        if (fragmentList!= null && fragmentList.size() > position) {
            fragment =  fragmentList.get(position);
        } else {
            fragment = new Fragment();
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no pages.
        if (fragmentList == null) {
            return 0;
        }
        return fragmentList.size();
    }
}
