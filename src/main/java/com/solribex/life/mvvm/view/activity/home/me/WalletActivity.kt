/*
 * Shows the user's gold balance and opens the top-up and details screens. The balance is fetched
 * again in onStart rather than in requestData, so it updates every time the screen becomes visible
 * again, such as after returning from TopUpActivity; the convert and withdraw observers also
 * trigger a new fetch.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityWalletBinding
import com.solribex.life.dialog.TipsDialog
import com.solribex.life.mvvm.model.WalletInfoEntity
import com.solribex.life.mvvm.vm.WalletActivityVM
import com.solribex.mall.dialog.ConfirmDialog

/**
 * 我的钱包
 */
class WalletActivity : BaseActivity<WalletActivityVM, ActivityWalletBinding>(), View.OnClickListener {

    var confirmDialog : ConfirmDialog ? = null
    var walletInfo : WalletInfoEntity ? = null

    override fun initView() {
        vb.titleLl.titleTv.text = "我的钱包"
        vb.topUpBtn.setOnClickListener(this)
        vb.detailsBtn.setOnClickListener(this)
    }

    override fun requestData() {}

    override fun onStart() {
        super.onStart()
        vm.requestWalletInfo()
    }

    override fun showData() {
        vm.walletInfo.observe(this, Observer {
            walletInfo = it
            vb.goldTv.text = it.data.gold.toString()
        })
        vm.convertResult.observe(this, Observer{
            // A conversion changes the balance, so the wallet info is fetched again.
            vm.requestWalletInfo()
        })
        vm.withdrawResult.observe(this, Observer {
            // A null data or type counts as 1, so only an explicit type of 0 shows the server
            // message; any other value refreshes the balance and shows the submitted-request tip.
            if ((it.data?.type?:1) == 0) {
                TipsDialog(this@WalletActivity, it.msg).show()
            } else {
                vm.requestWalletInfo()
                TipsDialog(this@WalletActivity, "提现申请已提交，请添加客服了解进度。", true).show()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.top_up_btn -> {
                // 跳转到充值界面
                startActivity(Intent(this@WalletActivity, TopUpActivity::class.java))
            }

            R.id.details_btn -> {
                // 跳转到明细界面
                startActivity(Intent(this@WalletActivity, GoldDetailsActivity::class.java))
            }
        }
    }
}
