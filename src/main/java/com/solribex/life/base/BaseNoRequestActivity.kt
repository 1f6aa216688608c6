/*
 * Base activity that inflates a subclass's ViewBinding by reflection, locks the screen to
 * portrait, sets up the status bar and an optional back button, then hands control to subclass
 * hooks. onCreate runs a fixed sequence: initResources resets the configuration, the binding is
 * inflated and set as content, the activity registers with AppManager, ImmersionBar is configured,
 * and finally initView then initData run. Subclasses can rely on vb, mContext and activity being
 * set before either hook runs. goLogin is a shared helper that clears stored preferences and opens
 * LoginActivity.
 */
package com.solribex.life.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.solribex.life.R
import com.solribex.life.config.AppManager
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import com.xuexiang.xutil.data.SPUtils

import android.content.Intent
import android.text.TextUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *<p><b>文件名</b>：BaseNoRequestActivity
 *<p><b>描述</b>：基类Activity
 *<p><b>说明</b>：使用泛型Viewbinding。统一进行标题栏管理。
 **/
abstract class BaseNoRequestActivity<VB : ViewBinding> : AppCompatActivity() {
    lateinit var vb: VB
    lateinit var mContext: FragmentActivity
    lateinit var activity: Activity

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 获取当前 Activity 的实例
        activity = this
        // Runs before inflation so the binding's views are created against the reset
        // configuration; the Resources it returns is not used here.
        initResources()
            // Looks up the binding class through GenericParadigmUtil and calls its static
            // inflate(LayoutInflater) by reflection, hence the null receiver; the cast to VB is
            // unchecked.
            vb = GenericParadigmUtil.parseGenericParadigm(
                javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))
            ).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        mContext = this
        // 默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //竖

        //手机内容添加到Activity中
        setContentView(vb.root)
        AppManager.instance?.addActivity(this)

        // 默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Failures while configuring the status bar or back icon are only printed, so initView and
        // initData still run.
        try {
            // 获取状态栏占位View
            val rootView: View? = vb.root.findViewById(R.id.myView)
            // 设置状态栏绘制深色文字
            if (rootView != null) {
                // When the layout has a view with id myView, ImmersionBar uses it as the status
                // bar placeholder; otherwise only the dark font and keyboard handling are applied.
                ImmersionBar.with(this).statusBarView(rootView).statusBarDarkFont(true).keyboardEnable(true).init()
            }else{
                ImmersionBar.with(this).statusBarDarkFont(true).keyboardEnable(true).init()
            }
            // Any layout with a back_icon view gets a click handler that finishes this activity.
            val backIcon: ImageView? = vb.root.findViewById(R.id.back_icon)
            backIcon?.setOnClickListener {
                finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


        initView()
        initData()
    }



    // 设置全局字体大小不跟随系统变化
    open fun initResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()// 先重置一下
        // setToDefaults fills the fresh Configuration with default values, and updateConfiguration
        // applies it over the current one, so settings such as font scale return to their
        // defaults.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity", this.javaClass.name)
    }

    abstract fun initView()

    abstract fun initData()

    // 提示信息后清除本地数据并跳转登录页
    fun goLogin(msg: String) {
        // Runs in lifecycleScope, so the delay and the navigation are cancelled if the activity is
        // destroyed first; with an empty message the T.w call and the 500 ms wait are skipped.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(msg)) {
                T.w(activity, msg)
                delay(500)
            }
            // Preferences are cleared before LoginActivity starts, and this activity is not
            // finished.
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
            startActivity(Intent(activity, LoginActivity::class.java))
        }
    }


}
