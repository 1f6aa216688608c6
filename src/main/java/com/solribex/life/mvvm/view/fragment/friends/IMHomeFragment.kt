/*
 * Hosts two friend-list tabs in a view pager, the first with type 0 and the second with type 1,
 * each titled by the entry at the same index in titleList.
 */
package com.solribex.life.mvvm.view.fragment.friends

import androidx.fragment.app.Fragment
import com.solribex.life.adapter.TabPageAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentImHomeLayoutBinding
import com.solribex.life.mvvm.vm.IMHomeFragmentVM

class IMHomeFragment : BaseFragment<IMHomeFragmentVM, FragmentImHomeLayoutBinding>() {
    override fun initView() {
        val fragmentList = mutableListOf<Fragment>(
            FriendsListFragment(0),
            FriendsListFragment(1)
        )
        val titleList = mutableListOf(
            "同城",
            "附近"
        )
        // Fragments and titles are matched by position, so both lists must keep the same order and
        // length.
        vb.viewPager.adapter = TabPageAdapter(childFragmentManager,fragmentList,titleList)

        vb.tabLayout.getTabAt(0)?.select()
        vb.tabLayout.setupWithViewPager(vb.viewPager)

        // TabLayout加载完成后，禁用长按Toast
        for (i in 0 until vb.tabLayout.tabCount) {
            val tab = vb.tabLayout.getTabAt(i)
            if (tab != null) {
                tab.view.isLongClickable = false
                // tooltipText exists only from API 26, so older devices skip this step.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    tab.view.tooltipText = ""
                }
            }
        }
    }

    override fun requestData() {

    }

    override fun showData() {

    }
}
