/*
 * Builds a tab bar and view pager from the category list that the view model loads, with one
 * CircleContentFragment per category id. mTitles and fragments are created once per showData call
 * and captured by the observer, so every emission appends to the same two lists.
 */
package com.solribex.life.mvvm.view.fragment.circle

import android.os.Build
import androidx.fragment.app.Fragment
import com.solribex.life.adapter.TabPageAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentCircleHomeLayoutBinding
import com.solribex.life.mvvm.vm.CircleHomeFragmentVM

class CircleHomeFragment :
    BaseFragment<CircleHomeFragmentVM, FragmentCircleHomeLayoutBinding>() {
    override fun requestData() {
        vm.requestCategoryList()
    }

    override fun initView() {
    }

    override fun showData() {
        val mTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        vm.categoryList.observe(this) {
            if (!it.data.isEmpty()) {
                for (bean in it.data) {
                    mTitles.add(bean.name)
                    vb.tabLayout.addTab(vb.tabLayout.newTab().setText(bean.name))

                    // Within the loop, the pager adapter is rebuilt over the lists so far, the
                    // first tab is selected and the tab bar is re-bound. With three categories,
                    // the adapter is set three times, and the last one holds all three pages.
                    fragments.add(
                        CircleContentFragment(
                            bean.id
                        )
                    )

                    vb.viewPager.adapter = TabPageAdapter(childFragmentManager, fragments, mTitles)
                    vb.tabLayout.getTabAt(0)?.select()
                    vb.tabLayout.setupWithViewPager(vb.viewPager)

                    val len = vb.tabLayout.tabCount - 1
                    for (i in 0..len) {
                        // Long-click is turned off for each tab view, and on API 26 and above its
                        // tooltip text is emptied. As a result, holding a tab shows no tooltip.
                        val tabView = vb.tabLayout.getTabAt(i)?.view
                        tabView?.isLongClickable = false

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            tabView?.tooltipText = ""
                        }
                    }

                }

            }
        }


    }
}
