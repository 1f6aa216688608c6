/*
 * Hosts the circle section's two tabs in one container, the home list and the user's own page,
 * switching between them by hiding and showing fragments. Each fragment is created and added the
 * first time its tab is picked, or taken from the fragment manager after a restore, and afterwards
 * only shown again, so its state is kept. Every switch first hides whichever fragments exist,
 * leaving only the selected one visible.
 */
package com.solribex.life.mvvm.view.activity.circle

import androidx.fragment.app.FragmentTransaction
import com.solribex.life.R
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.databinding.ActivityGuAnCircleBinding
import com.solribex.life.mvvm.view.fragment.circle.CircleHomeFragment
import com.solribex.life.mvvm.view.fragment.circle.CircleMeFragment

class GuAnCircleActivity : BaseNoRequestActivity<ActivityGuAnCircleBinding>() {
    /**
     * Stays null until its tab is first chosen or a restored instance is found.
     */
    private var circleHomeFragment: CircleHomeFragment? = null
    private var circleMeFragment: CircleMeFragment? = null      // 我的

    override fun initView() {
        vb.titleLl.titleTv.text = "固安圈"
        // After a restore the fragment manager already holds the tabs' fragments: they are taken
        // up here, not added a second time.
        circleHomeFragment = supportFragmentManager.fragments.filterIsInstance<CircleHomeFragment>().firstOrNull()
        circleMeFragment = supportFragmentManager.fragments.filterIsInstance<CircleMeFragment>().firstOrNull()

        vb.bottomRg.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tab_rb1 -> onTabItemSelected(0)
                R.id.tab_rb4 -> onTabItemSelected(3)
            }
        }
        // Checking the button fires the listener registered above, which is what opens the home
        // tab, so this must come after setOnCheckedChangeListener.
        vb.tabRb1.isChecked = true
    }

    override fun initData() {}

    // 选择不同的 tab，切换不同 fragment 的显示与隐藏
    private fun onTabItemSelected(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()//fragment的使用和fragment之间的切换
        // All existing fragments are hidden before one is added or shown, so at most one remains
        // visible.
        hideFragments(transaction)
        when (position) {
            0 -> {
                if (circleHomeFragment == null) {
                    circleHomeFragment = CircleHomeFragment()
                    transaction.add(R.id.fragmet_layout, circleHomeFragment!!)
                } else {
                    transaction.show(circleHomeFragment!!)
                }
                vb.titleLl.titleTv.text = "固安圈"
            }
            3 -> {
                if (circleMeFragment == null) {
                    circleMeFragment = CircleMeFragment()
                    transaction.add(R.id.fragmet_layout, circleMeFragment!!)
                } else {
                    transaction.show(circleMeFragment!!)
                }
                vb.titleLl.titleTv.text = "我的"
            }
        }
        transaction.commitAllowingStateLoss()//异常状态执行的事物,不报错
    }

    /**
     * 隐藏Fragment
     */
    private fun hideFragments(ft: FragmentTransaction) {
        circleHomeFragment?.let {
            ft.hide(it)
        }
        circleMeFragment?.let {
            ft.hide(it)
        }
    }

}
