/*
 * Base screen that builds its ViewModel and view binding from the subclass's two type arguments,
 * applies shared window setup, then hands off to the subclass hooks. onCreate fixes the order:
 * resources, ViewModel, binding, window flags, content view, status bar, observers, then initView,
 * requestData and showData. The ViewModel must extend BaseViewModel, because init() casts to it to
 * subscribe to its loading, error and login LiveData. A single lazily created LoadingDialog serves
 * all loading events and can be swapped through getLoading and setLoading.
 */
package com.solribex.life.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.solribex.life.R
import com.solribex.life.config.AppManager
import com.solribex.life.dialog.LoadingDialog
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseActivity<VM : ViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var mContext: FragmentActivity
    lateinit var vb: VB
    lateinit var vm: VM
    private var loading: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initResources()
        // 根据第一个泛型参数创建 ViewModel
        vm = ViewModelProvider(this).get(GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))) as Class<VM>)
        // 根据第二个泛型参数反射调用 inflate 创建 ViewBinding
        // VB must expose a static inflate(LayoutInflater), as generated view binding classes do;
        // the null receiver works only because that method is static.
        vb = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
        ).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        mContext = this
        // 默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // 锁定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The binding must exist before this call, because its root becomes the content view and
        // the lookups below search it.
        setContentView(vb.root)
        AppManager.instance?.addActivity(this)
        // 默认隐藏软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        // Both views are optional. A view with id myView becomes the status-bar placeholder with
        // dark status-bar text, and a back_icon, if present, finishes the screen. Any exception
        // here is printed and setup continues.
        try {
            val myView = vb.root.findViewById<View>(R.id.myView)
            if (myView != null) {
                ImmersionBar.with(this)
                    .statusBarView(myView)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init()
            } else {
                ImmersionBar.with(this).keyboardEnable(true).init()
            }
            val view = vb.root.findViewById<ImageView>(R.id.back_icon)
            view?.setOnClickListener { finish() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Observers are attached before the subclass hooks run, so loading or error events that
        // those hooks trigger are already handled.
        init()
        initView()
        requestData()
        showData()
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Activity", this.javaClass.name)
    }

    fun goLogin(msg: String) {
        // The coroutine is tied to lifecycleScope, so the 500 ms pause, which lets a non-empty
        // message be seen before navigating, is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(msg)) {
                T.w(this@BaseActivity, msg)
                delay(500)
            }
            // On the login screen nothing is cleared or started. Otherwise the default shared
            // preferences are wiped before LoginActivity opens, and this activity stays on the
            // stack.
            if (this@BaseActivity is LoginActivity) return@launch
            SPUtils.clear(SPUtils.getDefaultSharedPreferences())
            val goLogin = Intent(this@BaseActivity, LoginActivity::class.java)
            startActivity(goLogin)
        }
    }

    abstract fun initView()
    abstract fun requestData()
    abstract fun showData()

    /**
     * Applies a default Configuration to this activity's Resources, so values such as font scale
     * revert to 1.0 for later lookups.
     */
    open fun initResources(): Resources {
        val res: Resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults() // 设置默认
        res.updateConfiguration(configuration, res.displayMetrics)
        return res
    }

    fun getLoading(): LoadingDialog? {
        return loading
    }

    fun setLoading(loading: LoadingDialog?) {
        this.loading = loading
    }

    private fun init() {
        (vm as BaseViewModel).isShowLoading.observe(this) {
            if (it) {
                if (loading == null) {
                    loading = LoadingDialog(this)
                }
                if (loading?.isShowing == false) {
                    loading?.show()
                }
            } else {
                loading?.dismiss()
            }
        }
        (vm as BaseViewModel).showError.observe(this) {
            T.e(this, it)
        }
        (vm as BaseViewModel).goLogin.observe(this) {
            // The map must hold a Boolean under "type". Only true triggers goLogin, with "msg"
            // converted to a string.
            val tag = it["type"]
            val msg = it["msg"]
            if (tag as Boolean) {
                goLogin(msg.toString())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loading?.dismiss()
    }

}
