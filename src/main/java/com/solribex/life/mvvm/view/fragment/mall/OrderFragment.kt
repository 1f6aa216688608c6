/*
 * Shows the mall orders as four tabs, each backed by an OrderListFragment created with its own
 * argument, with the tabs linked to a pager. The titles and fragments are paired by list position.
 * After the link is made, long-click and tooltips are turned off on each tab. No data is loaded
 * here.
 */
package com.solribex.life.mvvm.view.fragment.mall

import android.os.Build

import androidx.annotation.NonNull
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solribex.life.adapter.TabPageAdapter
import com.solribex.life.base.BaseNoRequestFragment
import com.solribex.life.databinding.FragmentMallOrderBinding

class OrderFragment: BaseNoRequestFragment<FragmentMallOrderBinding>(){

    override fun initView() {
        val titles = mutableListOf("全部", "待发货", "已发货", "已完成")
        // Each fragment pairs by index with the title in titles, so adding a tab needs an entry in
        // both lists. The newInstance argument is the only thing that sets the four lists apart.
        val fragments = mutableListOf<Fragment>(OrderListFragment.newInstance(""),
            OrderListFragment.newInstance("0"),
            OrderListFragment.newInstance("1"),
            OrderListFragment.newInstance("2"),)
        for (i in titles.indices) {
            vb.tabLayout.addTab(vb.tabLayout.newTab().setText(titles[i]))
        }
        val tabPageAdapter = TabPageAdapter(childFragmentManager, fragments, titles)
        vb.viewPager.adapter = tabPageAdapter
        vb.tabLayout.setupWithViewPager(vb.viewPager)
        vb.tabLayout.getTabAt(0)?.select()
        // Runs after setupWithViewPager, which rebuilds the tabs, so the changes apply to the tabs
        // that remain. Index tabCount has no tab, and the let block skips it.
        for (i in 0..vb.tabLayout.tabCount) {
            val tab = vb.tabLayout.getTabAt(i)
            tab?.let {
                it.view.isLongClickable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.view.tooltipText = "" //去掉长按toast提示
                }
            }
        }
        // All three callbacks are empty; switching pages is handled by the pager link set up
        // above.
        vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(@NonNull tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(@NonNull tab: TabLayout.Tab) {

            }

            override fun onTabReselected(@NonNull tab: TabLayout.Tab) {

            }
        })
    }

    override fun initData() {

    }
}
