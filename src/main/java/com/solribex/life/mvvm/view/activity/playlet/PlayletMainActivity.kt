/*
 * Hosts the DJX SDK drama home feed in this screen and opens the detail screen when a logged-in
 * user taps a cover. initView sets up the status bar and then calls initWidget. initWidget builds
 * a detail config with an unlock listener, creates the home widget and swaps its fragment into
 * fl_container. A tapped drama is handed over through PlayletDetailsActivity's shared outerDrama
 * field, and the widget is kept in dpWidget so each lifecycle override can forward to its
 * fragment.
 */
package com.solribex.life.mvvm.view.activity.playlet

import android.content.Context
import android.content.Intent

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXDramaDetailDelegate
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaHomeParams
import com.gyf.immersionbar.ImmersionBar
import com.solribex.life.R
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.databinding.ActivityPlayletMainBinding
import com.solribex.life.mvvm.view.activity.playlet.listener.DramaUnlockListener
import com.solribex.life.util.T
import com.xuexiang.xutil.data.SPUtils

class PlayletMainActivity : BaseNoRequestActivity<ActivityPlayletMainBinding>() {

    /**
     * Stays null when the SDK has not started or the factory returns null, and the lifecycle
     * forwards below then do nothing.
     */
    private var dpWidget: IDJXWidget? = null
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarView(vb.myView)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .init()
        initWidget()

    }

    fun initWidget() {
        // Without a started SDK no fragment is added, so the container stays empty.
        if (!DJXSdk.isStartSuccess()) return
        //创建短剧详情页配置对象
        val config = DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            PlayletDetailsActivity.FREE_COUNT, DramaUnlockListener(PlayletDetailsActivity.UNLOCK_COUNT)
        )
        val widget = DJXSdk.factory()
            //使用createDramaHome方法创建实例
            .createDramaHome(
                //创建配置参数对象
                DJXWidgetDramaHomeParams
                    .obtain(config)
                    .setEnterDelegate(object : IDJXDramaDetailDelegate {
                        /**
                         * 用户点击了短剧封面，已登录时打开短剧详情页
                         * @param context 点击事件发生时所在的上下文
                         * @param djxDrama 点击事件关联的短剧信息
                         */
                        override fun onEnter(
                            context: Context,
                            djxDrama: DJXDrama,
                            position: Int
                        ) {
                            // Login is judged only by a non-empty userid in the default shared
                            // preferences, so a missing key gives the empty default and blocks
                            // entry.
                            val userId: String =
                                SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
                            if (userId.isEmpty()) {
                                T.w(this@PlayletMainActivity, "请先登录~")
                                return
                            }
                            // The drama is stored before the start so it is already in place when
                            // the detail screen is created.
                            PlayletDetailsActivity.outerDrama = djxDrama
                            startActivity(Intent(this@PlayletMainActivity, PlayletDetailsActivity::class.java))
                        }
                    })
            )
        // Kept even when null, since the lifecycle overrides all read it through safe calls.
        dpWidget = widget
        if (widget != null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, widget.fragment)
                .commit()
        }
    }

    override fun initData() {}
    override fun onResume() {
        super.onResume()
        dpWidget?.fragment?.onResume()
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.fragment?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        dpWidget?.fragment?.onStop()
    }
}
