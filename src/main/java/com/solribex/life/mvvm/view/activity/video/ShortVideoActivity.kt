/*
 * Shows a DPSdk short-video draw feed with a timed reward loop over it. requestData asks for day
 * task info when a userid is stored. showData builds the feed and, while the watched count is
 * under the total, shows the red package and starts the time bar once. When the time bar ends the
 * feed is hidden and an AdDialog offers a reward ad. ToBidAdConfig then calls back here as
 * AdEventListener to refresh task info and request gold, and the insert ad's close resumes the
 * feed and timer.
 */
package com.solribex.life.mvvm.view.activity.video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.selrero.aikan.ad.AdEventListener
import com.solribex.life.R
import com.solribex.life.ad.ToBidAdConfig
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityShortVideoBinding
import com.solribex.life.dialog.AdDialog
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.mvvm.view.weight.EndCallBack
import com.solribex.life.mvvm.vm.ShortVideoActivityVM
import com.solribex.mylibrary.utils.L
import com.xuexiang.xutil.data.SPUtils

/**
 * 短视频 activity
 */
class ShortVideoActivity: BaseActivity<ShortVideoActivityVM, ActivityShortVideoBinding>(),
    AdEventListener {

    private var mIDPWidget: IDPWidget? = null
    var mDrawFragment: Fragment? = null
    /**
     * Set only after the fragment is committed, so a failed creation can be retried on a later
     * showData.
     */
    var isInited = false

    /**
     * adCount comes from shipin, and adTotal comes from shipinsum or 30 when that is absent.
     */
    var adCount = 0
    var adTotal = 0

    //开始计时
    var isStart = false

    private var adDialog: AdDialog? = null

    override fun initView() {
        // Cleared again in onDestroy, after the widget is destroyed and the timer stopped.
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(this)
        vb.timeBar.setEndCallBack(object : EndCallBack {
            override fun onEnd() {
                L.d("定时", "计时结束")
                //弹框
                mDrawFragment?.setUserVisibleHint(false)
                // The feed's visible hint is switched off first, and clickCancel or
                // insertAdCloseOrError switches it back on.
                adDialog = AdDialog(this@ShortVideoActivity, "观看视频,领取现金金币")
                adDialog!!.show()
                adDialog!!.setDialogOnClickListener(object : AdDialog.DialogClickListener {
                    // The dialog stays open here and is dismissed by the ad load or close
                    // callback.
                    override fun clickConfirm() {
                        //播放视频广告
                        ToBidAdConfig.getInstance().showRewardAd(this@ShortVideoActivity)
                    }

                    // Cancel restarts the timer directly, so the next prompt comes without any
                    // reward.
                    override fun clickCancel() {
                        adDialog!!.dismiss()
                        vb.timeBar.start()
                        mDrawFragment?.setUserVisibleHint(true)
                    }
                })
            }
        })
    }
    override fun requestData() {
        val userId: String = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        if (userId.length>0) {
            vm.dayTaskInfo()
        }
    }

    override fun showData() {
        //短视频
        if (DPSdk.isStartSuccess()) {//穿山甲sdk初始化成功
            initDrawWidget()
        }
        //刷新每日任务
        vm.taskInfoResult.observe(this, Observer {
            // For example, shipin 5 with shipinsum missing gives 5 of 30, so the red package
            // shows, while shipin 30 or more hides it.
            this@ShortVideoActivity.adCount = it.data?.shipin?:0
            this@ShortVideoActivity.adTotal = it.data?.shipinsum?:30
            if (this@ShortVideoActivity.adCount >= this@ShortVideoActivity.adTotal) {
                this@ShortVideoActivity.vb.redPackage.visibility = View.GONE
            } else {
                this@ShortVideoActivity.vb.redPackage.visibility = View.VISIBLE
                // The isStart check keeps later refreshes, such as the one after each reward ad,
                // from restarting a running timer.
                if (!this@ShortVideoActivity.isStart) {
                    this@ShortVideoActivity.vb.timeBar.start()
                    this@ShortVideoActivity.isStart = true
                }
            }
        })
        //奖励弹框
        vm.addGoldResult.observe(this, Observer {goldReward->
            val dialog = GoldRewardUnlockDialog(this@ShortVideoActivity, goldReward.data, false)
            dialog.show()
            // The insert ad waits for the reward dialog to close, and its close or error resumes
            // everything through insertAdCloseOrError.
            dialog.setOnDismissListener {dg->
                //弹出插屏
                ToBidAdConfig.getInstance().showInsertAd(this@ShortVideoActivity)
            }
        })
    }

    private fun initDrawWidget() {
        if (isInited) return
        val widgetDraw = DPWidgetDrawParams.obtain()
            .adOffset(0)
            .drawContentType(1)
            .drawChannelType(1)
            .hideFollow(true)
            .hideChannelName(true) // 隐藏频道入口
        // The fragment is kept in mDrawFragment so the timer and ad callbacks can toggle its
        // visible hint.
        mIDPWidget =
            DPSdk.factory().createDraw(widgetDraw.hideClose(true, null).listener(object : IDPDrawListener() {
            }).adListener(null))
        if (mIDPWidget != null) {
            mDrawFragment = mIDPWidget!!.fragment
        }
        if (mDrawFragment != null) {
            // commitAllowingStateLoss lets the swap go through even after state is saved, at the
            // cost of losing it on restore.
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, mDrawFragment!!)
                .commitAllowingStateLoss()
            isInited = true
        }
    }

    override fun onBackPressed() {
        // Back is swallowed while the widget cannot go back; with no widget it leaves the screen.
        if (mIDPWidget != null && !mIDPWidget!!.canBackPress()) {
            return
        }
        if (mIDPWidget == null) {
            super.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mIDPWidget != null) {
            mIDPWidget!!.destroy();
        }
        vb.timeBar.stop()
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(null)

    }
    override fun onResume() {
        super.onResume()
        // The widget's fragment gets resume and pause forwarded by hand here.
        if (mIDPWidget?.getFragment() != null) {
            mIDPWidget!!.getFragment().onResume()
        }
    }
    override fun onPause() {
        super.onPause()
        if (mIDPWidget?.getFragment() != null) {
            mIDPWidget!!.getFragment().onPause()
        }
    }

    fun getAdDialog(): AdDialog? {
        return adDialog
    }

    fun setAdDialog(adDialog: AdDialog?) {
        this.adDialog = adDialog
    }

    override fun videoAdLoadListener(reslut: Boolean) {
        // Any load result, success or failure, closes the prompt dialog.
        adDialog?.dismiss()
    }

    override fun videoAdCloseListener(data: Map<String, Any>) {
        vm.dayTaskInfo()
        adDialog?.dismiss()
        val goldStr = data["gold"].toString()
        // The gold value from the close data is sent as a string with type 2, and the addGold
        // result then opens the reward dialog observed in showData.
        vm.addGold(mutableMapOf("type" to 2, "gold" to goldStr))
    }

    override fun insertAdCloseOrError() {
        //刷新界面,设置可以滑动，开始计时
        mDrawFragment?.setUserVisibleHint(true)
        vb.timeBar.start()
    }
}
