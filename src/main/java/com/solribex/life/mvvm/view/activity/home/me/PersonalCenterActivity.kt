/*
 * Shows the personal center: the user's nickname, id and avatar, plus buttons leading to wallet,
 * earn-gold, invite, top-up, about and conversion screens. User info is fetched with the id stored
 * in preferences, and the observer fills the header and shows the conversion button only for user
 * type 0. Customer service and logout open dialogs instead of activities. Logout asks for
 * confirmation first, then calls IMConfig.logout.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.config.IMConfig
import com.solribex.life.databinding.ActivityPersonalCenterBinding
import com.solribex.life.dialog.CustomerServiceDialog
import com.solribex.life.mvvm.view.activity.invite.ShareInviteActivity
import com.solribex.life.mvvm.vm.PersonalCenterActivityVM
import com.solribex.mall.dialog.ConfirmDialog
import com.xuexiang.xutil.data.SPUtils

/**
 * 个人中心
 *
 */
class PersonalCenterActivity :
    BaseActivity<PersonalCenterActivityVM, ActivityPersonalCenterBinding>(), View.OnClickListener {

    /**
     * All buttons share this activity as their click listener, and onClick dispatches them by view
     * id.
     */
    override fun initView() {
        vb.titleLl.titleTv.text = "个人中心"

        vb.walletBtn.setOnClickListener(this)
        vb.makeGoldBtn.setOnClickListener(this)
        vb.shareBtn.setOnClickListener(this)
        vb.customerServiceBtn.setOnClickListener(this)
        vb.aboutBtn.setOnClickListener(this)
        vb.outLoginBtn.setOnClickListener(this)

        //兑换合伙人
        vb.conversionBtn.setOnClickListener(this)

        //充值
        vb.topupBtn.setOnClickListener(this)

    }

    override fun requestData() {
        val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")

        // Uses the same preference key as the other screens, with an empty string when it is
        // absent.
        vm.getUserInfo(userId, false)
    }

    override fun showData() {
        vm.userInfo.observe(this) {
            // A response without data is skipped, so the header keeps its layout defaults.
            if (it.data == null) {
                return@observe
            }

            vb.nicknameTv.text = "${it.data.nickName}"
            vb.useridTv.text = "用户ID：${it.data.userId}"

            Glide.with(this).load(it.data.avatar).into(vb.photoIv)

            // Only type 0 sees the conversion button; any other type hides it without reserving
            // space.
            if (it.data.type == 0) {

                vb.conversionBtn.visibility = View.VISIBLE
            } else {
                vb.conversionBtn.visibility = View.GONE
            }

        }
    }

    /**
     * Kept as a field so the button listener can dismiss the same dialog it belongs to.
     */
    var confirmDialog: ConfirmDialog? = null
    override fun onClick(v: View) {
        when (v.id) {
            R.id.wallet_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, WalletActivity::class.java))
            }
            R.id.conversion_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, ConversionMGActivity::class.java))
            }
            R.id.make_gold_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, MakeGoldActivity::class.java))
            }
            R.id.share_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, ShareInviteActivity::class.java))
            }
            R.id.customer_service_btn -> {
                //客服
                var customerServiceDialog = CustomerServiceDialog(this)
                customerServiceDialog.show()

            }
            R.id.topup_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, TopUpActivity::class.java))
            }
            R.id.about_btn -> {
                startActivity(Intent(this@PersonalCenterActivity, AboutActivity::class.java))
            }
            // A new confirmation dialog is built on each tap and replaces the previous reference.
            R.id.out_login_btn -> {
                //退出登录

                confirmDialog = ConfirmDialog.Builder(this)
                    .setTitle("提示")
                    .setTips("是否退出登录?")
                    .setCancelText("取消")
                    .setConfirmText("确认 ")
                    .setButtonListener {
                        // The dialog closes for either button; only confirm_btn goes on to log
                        // out, so cancel just closes it.
                        confirmDialog?.dismiss()

                        when (it.id) {
                            R.id.confirm_btn -> {
                                IMConfig.logout(this)
                            }

                        }
                    }
                    .create()

                // The field is assigned before show, so it is already set when the listener runs.
                confirmDialog?.show()

            }


        }
    }
}
