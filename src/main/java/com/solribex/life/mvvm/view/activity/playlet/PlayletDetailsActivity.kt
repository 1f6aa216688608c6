/*
 * Hosts a DJX SDK drama-detail player and unlocks locked episodes either with a rewarded video ad
 * or with gold. The drama arrives through the static outerDrama and must be set before launch.
 * When the SDK asks for a custom ad, the stored adCallback is reported to from two chains. In the
 * ad chain, videoAdCloseListener calls addGold, which shows a reward dialog and then an
 * interstitial, and insertAdCloseOrError verifies the reward. In the gold chain, goldUnlock leads
 * to unlockResult, which verifies it. PublicConfig.time holds a shared ad cooldown, and a Timer
 * counts it down while the activity is started.
 */
package com.solribex.life.mvvm.view.activity.playlet

import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.selrero.aikan.ad.AdEventListener
import com.gyf.immersionbar.ImmersionBar
import com.solribex.life.R
import com.solribex.life.ad.ToBidAdConfig
import com.solribex.life.base.BaseActivity
import com.solribex.life.config.PublicConfig
import com.solribex.life.databinding.ActivityPlayletDetailsBinding
import com.solribex.life.dialog.AdDialog
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.dialog.UnlockDialog
import com.solribex.life.mvvm.model.GoldRewardsEntity
import com.solribex.life.mvvm.model.TaskInfoEntity
import com.solribex.life.mvvm.model.WalletInfoEntity
import com.solribex.life.mvvm.vm.PlayletDetailsActivityVM
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短剧
 * */
class PlayletDetailsActivity : BaseActivity<PlayletDetailsActivityVM, ActivityPlayletDetailsBinding>(),
    AdEventListener {
    /**
     * Created in init only when a drama is present; its fragment's lifecycle is forwarded by hand
     * from this activity's callbacks.
     */
    private var dpWidget: IDJXWidget? = null
    private var drama: DJXDrama? = null
    /**
     * adCount and adTotal decide in showCustomAd whether another ad is offered or the gold unlock
     * dialog is shown.
     */
    var adCount = 0
    var adTotal = 0

    /**
     * The SDK callback from the latest showCustomAd; the ad listener methods and view-model
     * observers report onShow and onRewardVerify through it.
     */
    var adCallback: IDJXDramaUnlockListener.CustomAdCallback? = null
    var adDialog: AdDialog? = null
    private var groupId = ""
    var timer: Timer? = null
    var walletInfo: WalletInfoEntity? = null

    companion object {
        /**
         * Read once in initView; if it is still null, no widget is created and the container stays
         * empty.
         */
        var outerDrama: DJXDrama? = null
        val UNLOCK_COUNT = 2
        val FREE_COUNT = 1
    }

    override fun initView() {
        ImmersionBar.with(this).statusBarView(vb.myView).statusBarDarkFont(false).keyboardEnable(true)
            .init()
        drama = outerDrama
        groupId = intent.extras?.getString("groupId", "") ?: ""
        // Makes this activity the receiver of the ad load, ad close and interstitial callbacks
        // below; onDestroy clears it.
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(this)
        init()
    }

    override fun requestData() {
        vm.dayTaskInfo()
        vm.requestWalletInfo()
    }

    override fun showData() {
        // With no data, adCount is 0 and adTotal is 30, so up to 30 ads are offered before the
        // gold path.
        vm.taskInfoResult.observe(this) { response: TaskInfoEntity ->
            adCount = response.data?.shipin ?: 0
            adTotal = response.data?.shipinsum ?: 30
        }
        vm.walletInfo.observe(this) { response: WalletInfoEntity ->
            walletInfo = response
        }
        // Gold unlock succeeded: the wallet is refreshed and, after a one-second pause inside
        // lifecycleScope, the SDK is told the reward is verified so the episodes unlock.
        vm.unlockResult.observe(this) {
            vm.requestWalletInfo()
            lifecycleScope.launch {
                T.s(this@PlayletDetailsActivity, "新剧情解锁成功")
                delay(1000)
                adCallback?.onRewardVerify(DJXRewardAdResult(true))
            }
        }
        // Refreshing the task info updates adCount; closing the reward dialog shows an
        // interstitial, whose close or error ends in insertAdCloseOrError.
        vm.addGoldResult.observe(this) { response: GoldRewardsEntity ->
            //刷新任务数据
            vm.dayTaskInfo()
            val dialog = GoldRewardUnlockDialog(this, response.data, true)
            dialog.show()
            dialog.setOnDismissListener {
                ToBidAdConfig.getInstance().showInsertAd(this)
            }
        }
    }

    private fun init() {
        val builder: DJXDramaDetailConfig = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC, FREE_COUNT,
            object : IDJXDramaUnlockListener {
                override fun unlockFlowEnd(
                    drama: DJXDrama, errCode: IDJXDramaUnlockListener.UnlockErrorStatus?, extra: Map<String, *>?,
                ) {
                    L.d("zzzzzz", "unlockFlowEnd")
                }

                override fun unlockFlowStart(
                    drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, extra: Map<String, *>?,
                ) {
                    L.d("zzzzzz", "unlockFlowStart")
                    // Every unlock request is confirmed at once as an ad unlock of UNLOCK_COUNT
                    // episodes.
                    callback.onConfirm(
                        DJXDramaUnlockInfo(
                            drama.id,
                            UNLOCK_COUNT, DJXDramaUnlockMethod.METHOD_AD, false
                        )
                    )
                }

                override fun showCustomAd(drama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
                    super.showCustomAd(drama, callback)
                    adCallback = callback
                    // For example, adCount 30 and adTotal 30 open the gold dialog, while adCount
                    // 29 still offers an ad.
                    if (adCount >= adTotal) {
                        val unlockDialog = UnlockDialog(this@PlayletDetailsActivity, walletInfo?.data?.gold ?: 0)
                        unlockDialog.show()
                        unlockDialog.setDialogOnClickListener(object : UnlockDialog.DialogClickListener {
                            override fun clickBtn1() {
                                unlockDialog.dismiss()
                                finish()
                            }

                            override fun clickBtn2() {
                                // At least 10 gold is needed; the actual deduction and its result
                                // come back through vm.goldUnlock and unlockResult.
                                if ((walletInfo?.data?.gold ?: 0) < 10) {
                                    T.w(this@PlayletDetailsActivity, "很抱歉，金币余额不足~")
                                } else {
                                    unlockDialog.dismiss()
                                    adCallback?.onShow("")
                                    vm.goldUnlock()
                                }
                            }
                        })
                    } else {
                        adDialog = AdDialog(this@PlayletDetailsActivity, "", "残忍离开")
                        adDialog!!.show()
                        adDialog!!.setDialogOnClickListener(object : AdDialog.DialogClickListener {
                            override fun clickConfirm() {
                                // Cooldown gate: after each ad close the time is set to 20
                                // seconds, so a press with 7 seconds left only shows a message
                                // with 7.
                                if (PublicConfig.time > 0) {
                                    T.w(this@PlayletDetailsActivity, "请在${PublicConfig.time}秒后再观看视频~")
                                } else {
                                    ToBidAdConfig.getInstance().showRewardAd(this@PlayletDetailsActivity)
                                }

                            }

                            override fun clickCancel() {
                                finish()
                            }
                        })
                    }
                }
            })
        builder.hideRewardDialog(true)
        drama?.let {
            dpWidget = DJXSdk.factory().createDramaDetail(
                DJXWidgetDramaDetailParams.obtain(it.id, it.index, builder)
                    .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_HOME)
            )

            // The SDK factory may return null, in which case nothing is attached to fl_container.
            if (null != dpWidget) {
                supportFragmentManager.beginTransaction().replace(R.id.fl_container, dpWidget!!.fragment).commit()
            }
        }

    }


    // 开始倒计时
    fun startCountdown() {
        // The countdown runs only between onResume and onStop, so the cooldown pauses while the
        // activity is not visible.
        if (PublicConfig.time > 0) {
            // A resume without a stop still has its timer running: it is replaced, not doubled.
            timer?.cancel()
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread; the first tick has no delay, so each resume
                    // takes one second off at once, for example 20 becomes 19.
                    PublicConfig.time--
                    if (PublicConfig.time <= 0) {
                        timer?.cancel()
                    }
                    L.d("定时", "剩余时间:${PublicConfig.time}")
                }
            }
            timer!!.schedule(task, 0, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        // The widget's fragment gets resume, pause, stop and destroy from this activity, alongside
        // the host's own callbacks.
        dpWidget?.fragment?.onResume()
        startCountdown()
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.fragment?.onDestroy()
        //移除广告回调
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(null)
    }

    override fun onStop() {
        // Cleared here so the next onResume builds a fresh Timer.
        timer?.cancel()
        timer = null
        dpWidget?.fragment?.onStop()
        super.onStop()
    }

    //视频加载结果回调
    override fun videoAdLoadListener(reslut: Boolean) {
        // On a failed load only the dialog is dismissed, and the SDK callback gets neither onShow
        // nor onRewardVerify.
        adDialog?.dismiss()
        if (reslut) {
            adCallback?.onShow("")
        }
    }

    //视频广告关闭回调
    override fun videoAdCloseListener(data: Map<String, Any>) {
        adDialog?.dismiss()
        // The reward amount is sent to addGold as a string with type 2, and the 20-second cooldown
        // begins counting on the next onResume.
        val gold = data["gold"].toString()
        PublicConfig.time = 20
        vm.addGold(mutableMapOf("type" to 2, "gold" to gold))
    }

    override fun insertAdCloseOrError() {
        // An interstitial close or failure both verify the reward, so the ad unlock completes
        // whether or not the interstitial showed.
        adCallback?.onRewardVerify(DJXRewardAdResult(true))
    }
}
