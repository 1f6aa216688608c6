/*
 * Base fragment that inflates a subclass's ViewBinding by reflection in onCreate and serves its
 * root as the fragment view. onCreate requires the host context to be a FragmentActivity, and it
 * tints the status bar black through ImmersionBar when the layout contains myView. onCreateView
 * caches the root in contentView and runs init, initView and initData only when the cache is
 * empty; onDestroyView clears the cache so they run again on the next view creation. The page path
 * is logged on resume and whenever the fragment becomes visible again.
 */
package com.solribex.life.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.solribex.life.R
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.mylibrary.utils.L

/**
 *<p><b>文件名</b>：BaseNoRequestFragment
 *<p><b>描述</b>：基类Fragment
 **/
abstract class BaseNoRequestFragment<VB : ViewBinding> : Fragment() {
    lateinit var vb: VB
    var contentView: View? = null
    lateinit var mContext: FragmentActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = context as FragmentActivity
        // The binding is inflated once per fragment instance, so after onDestroyView, onCreateView
        // returns the same vb.root again.
        vb = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))
        ).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        try {
            // 获取状态栏占位View
            val rootView: View? = vb.root.findViewById(R.id.myView)
            // 设置状态栏颜色
            if (rootView != null) {
                ImmersionBar.with(this).statusBarView(rootView).statusBarColor(R.color.black).keyboardEnable(true).init()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Starts LoginActivity from the host activity without clearing stored data; requireActivity
     * throws if the fragment is detached.
     */
    fun goLogin() {
        requireActivity().startActivity(Intent(requireActivity(), LoginActivity::class.java))
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (contentView == null) {
            contentView = vb.root
            init()
            initView()
            initData()
        }
        return contentView
    }



    private fun init() {
    }


    abstract fun initView()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Fragment", this.javaClass.name)
    }

    /**
     * Fragment重新显示时打印页面路径
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            L.d("页面路径====Fragment", this.javaClass.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }
}
