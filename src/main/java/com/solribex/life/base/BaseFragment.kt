/*
 * Fragment counterpart of the activity base: onCreate resolves the ViewModel and binding from the
 * two type arguments, and onCreateView wires the observers and runs the subclass hooks. The hooks
 * run in the order initView, showData, requestData, and only while contentView is null.
 * onDestroyView resets contentView to null, so each new view gets exactly one setup pass.
 * Observers are bound to viewLifecycleOwner, so they are dropped with the view and added again on
 * the next pass without piling up. The ViewModel must extend BaseViewModel for the casts in
 * init().
 */
package com.solribex.life.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.solribex.life.dialog.LoadingDialog
import com.solribex.life.mvvm.view.activity.home.LoginActivity
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment<VM : ViewModel, VB : ViewBinding> : Fragment() {

    lateinit var mContext: FragmentActivity
    lateinit var vb: VB
    lateinit var vm: VM
    var contentView: View? = null
    private var loading: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a FragmentActivity; the cast throws otherwise.
        mContext = context as FragmentActivity
        // 根据第一个泛型参数创建 ViewModel
        vm = ViewModelProvider(this).get(GenericParadigmUtil.parseGenericParadigm(javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 0))) as Class<VM>)
        // 根据第二个泛型参数反射调用 inflate 创建 ViewBinding
        // The binding is inflated once per fragment instance, so a recreated view returns this
        // same root again.
        vb = GenericParadigmUtil.parseGenericParadigm(
            javaClass, arrayListOf(GenericParadigmUtil.Pathfinder(0, 1))
        ).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }

    fun goLogin(msg: String) {
        // Same message-then-pause flow as the activity version, but shared preferences are not
        // cleared, and requireActivity is called again after the delay.
        lifecycleScope.launch {
            if (!TextUtils.isEmpty(msg)) {
                T.w(requireActivity(), msg)
                delay(500)
            }
            if (requireActivity() is LoginActivity) return@launch
            val goLogin = Intent(requireActivity(), LoginActivity::class.java)
            startActivity(goLogin)
        }
    }

    abstract fun initView()
    abstract fun requestData()
    abstract fun showData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (contentView == null) {
            contentView = vb.root
            init()
            initView()
            showData()
            requestData()
        }
        return contentView
    }

    override fun onResume() {
        super.onResume()
        L.d("页面路径====Fragment", this.javaClass.name)
    }

    /**
     * onResume does not fire when a hidden fragment is shown again, so the page log is repeated
     * here when it becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            L.d("页面路径====Fragment", this.javaClass.name)
        }
    }

    fun getLoading(): LoadingDialog? {
        return loading
    }

    fun setLoading(loading: LoadingDialog?) {
        this.loading = loading
    }

    private fun init() {
        (vm as BaseViewModel).isShowLoading.observe(viewLifecycleOwner) {
            if (it) {
                if (loading == null) {
                    loading = LoadingDialog(this.requireContext())
                }
                if (loading?.isShowing == false) {
                    loading?.show()
                }
            } else {
                loading?.dismiss()
            }
        }
        (vm as BaseViewModel).showError.observe(viewLifecycleOwner) {
            T.e(requireActivity(), it)
        }
        (vm as BaseViewModel).goLogin.observe(viewLifecycleOwner) {
            // The map must hold a Boolean under "type". Only true leads to goLogin with the
            // stringified "msg".
            val tag = it["type"]
            val msg = it["msg"]
            if (tag as Boolean) {
                goLogin(msg.toString())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        contentView = null
    }

}
