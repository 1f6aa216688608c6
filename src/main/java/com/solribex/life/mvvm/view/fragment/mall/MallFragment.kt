/*
 * Builds the mall screen: one tab and one goods-list page for each category the view model loads.
 * A search box sends its word to the page under the selected tab. The category observer fills
 * fragments, adds the tabs, attaches the pager and adjusts each tab. The tab listener keeps
 * selectIndex in step, and the search action uses selectIndex to pick the fragment that runs the
 * search.
 */
package com.solribex.life.mvvm.view.fragment.mall

import android.os.Build
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solribex.life.adapter.TabPageAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentMallBinding
import com.solribex.life.mvvm.vm.MallFragmentVM
import com.xuexiang.xui.utils.KeyboardUtils

class MallFragment: BaseFragment<MallFragmentVM, FragmentMallBinding>(){
    /**
     * Position of the selected tab, set by the tab listener. The search action sends its word to
     * the fragment at this index.
     */
    var selectIndex = 0
    /**
     * Filled in category order with one GoodsListFragment per tab, so its indexes match the pager
     * pages and selectIndex.
     */
    var fragments:MutableList<Fragment> = ArrayList()
    override fun initView() {
        
    }

    override fun requestData() {
        vm.requestCategoryList()
    }

    override fun showData() {
        val titles:MutableList<String> = ArrayList()
        vm.categoryList.observe(this){ categories ->
            categories.data.forEach{ item ->
                titles.add(item.name)
                vb.tabLayout.addTab(vb.tabLayout.newTab().setText(item.name))
                // Each page gets the category id as a string, which the list fragment sends as
                // cgId.
                fragments.add(GoodsListFragment.newInstance(item.id.toString()))
            }
            val tabPageAdapter = TabPageAdapter(childFragmentManager, fragments, titles)
            vb.viewPager.adapter = tabPageAdapter
            vb.tabLayout.getTabAt(0)?.select()
            // setupWithViewPager rebuilds the tabs from the pager adapter, so the long-click
            // changes below run after it.
            vb.tabLayout.setupWithViewPager(vb.viewPager)
            // The range includes tabCount. The null-safe calls skip any index that has no tab.
            for (i in 0..vb.tabLayout.tabCount) {
                val tab = vb.tabLayout.getTabAt(i)
                tab?.view?.isLongClickable = false
                tab?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.view.tooltipText = "" //去掉长按toast提示
                    }
                }
            }
            vb.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(@NonNull tab: TabLayout.Tab) {
                    selectIndex = tab.position
                }

                override fun onTabUnselected(@NonNull tab: TabLayout.Tab) {

                }

                override fun onTabReselected(@NonNull tab: TabLayout.Tab) {

                }
            })
        }

        vb.searchEt.setOnEditorActionListener(object :TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(v)
                    val searchWord = vb.searchEt.text.toString().trim()
                    // Every entry in fragments is a GoodsListFragment, so this cast holds. An
                    // empty search word is still sent; before the categories load there is none.
                    val goodsFragment = fragments.getOrNull(selectIndex) as GoodsListFragment?
                    goodsFragment?.searchGoods(searchWord)
                    return true
                }
                return false
            }
        })
        // Only empties the box. The current page keeps its last search results until another
        // search action runs.
        vb.clearTv.setOnClickListener {
            vb.searchEt.text.clear()
        }
    }
}
