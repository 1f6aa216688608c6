/*
 * Hosts a two-tab shop screen in which the radio group at the bottom switches between a mall
 * fragment and an order fragment inside one container. The tab index routes through
 * onTabItemSelected, which builds one fragment transaction each time. That transaction hides every
 * fragment already created, then adds the chosen one the first time it is needed or shows it again
 * afterwards. Fragments are created lazily and kept, so each keeps its state between tab switches.
 */
package com.solribex.life.mvvm.view.activity.mall

import androidx.fragment.app.FragmentTransaction

import com.solribex.life.R
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.databinding.ActivityMallBinding
import com.solribex.life.mvvm.view.fragment.mall.MallFragment
import com.solribex.life.mvvm.view.fragment.mall.OrderFragment

class MallActivity: BaseNoRequestActivity<ActivityMallBinding>(){

    /**
     * Null until the tab is first opened. After that the same instance is only hidden and shown,
     * never replaced.
     */
    private var mallFragment:MallFragment? = null
    private var orderFragment:OrderFragment? = null
    private var currentIndex = 0

    var usrid = ""
    override fun initView() {
        vb.titleLl.titleTv.text = "优选商城"
        // The tab is checked before the listener is attached, so this triggers no callback; the
        // first tab is loaded by the explicit call below.
        vb.tabRb1.isChecked = true
        onTabItemSelected(0)
        vb.bottomRg.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.tab_rb1->{
                    onTabItemSelected(0)
                }
                R.id.tab_rb2->{
                    onTabItemSelected(1)
                }
            }
        }
    }

    override fun initData() {

    }

    fun onTabItemSelected(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        currentIndex = position
        when (position) {
            0 -> {
                if (null == mallFragment) {
                    mallFragment = MallFragment()
                    transaction.add(R.id.fragmet_layout, mallFragment!!)
                } else {
                    transaction.show(mallFragment!!)
                }
                // Checking a radio button fires the group listener, which calls back into this
                // method and commits a second transaction. The guard skips that when the tab
                // already matches.
                if (!vb.tabRb1.isChecked){
                    vb.tabRb1.isChecked = true
                }
            }

            1 -> {
                if (null == orderFragment) {
                    orderFragment = OrderFragment()
                    transaction.add(R.id.fragmet_layout, orderFragment!!)
                } else {
                    transaction.show(orderFragment!!)
                }
                if (!vb.tabRb2.isChecked){
                    vb.tabRb2.isChecked = true
                }
            }
        }
        // Allows the commit even after the activity's state has been saved, at the cost of the
        // change not surviving a state restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hides both fragments so that only the one shown afterwards stays visible.
     */
    private fun hideFragments(transaction: FragmentTransaction) {

        if (mallFragment != null) {
            transaction.hide(mallFragment!!)
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment!!)
        }

    }
}
