/*
 * Shows top-up products in a three-column grid, lets the user pick one and pays for it through the
 * Alipay SDK. The list observer fills topUpList and tracks the tapped position in selectIndex,
 * which onClick reads to send the chosen product id and the stored user id to vm.topup. The
 * returned order string goes to aliPay, which runs the blocking PayTask call on a new thread and
 * posts the result map to mHandler, where resultStatus picks the success or failure branch.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.alipay.sdk.app.PayTask
import com.solribex.life.R
import com.solribex.life.adapter.TopUpItemListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityTopUpBinding
import com.solribex.life.mvvm.model.PayResult
import com.solribex.life.mvvm.model.TopUpItemEntity
import com.solribex.life.mvvm.model.TopupOrderEntity
import com.solribex.life.mvvm.vm.TopUpActivityVM
import com.solribex.life.util.T
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

/**
 * 充值中心
 */
class TopUpActivity : BaseActivity<TopUpActivityVM, ActivityTopUpBinding>(), View.OnClickListener {
    var topUpList : List<TopUpItemEntity.DataBean> ? = null
    var selectIndex = 0

    override fun initView() {
        vb.titleLl.titleTv.text = "充值中心"
        WidgetUtils.initGridRecyclerView(vb.topUpItemList, 3, 20)
        vb.topupBtn.setOnClickListener(this)
    }

    override fun requestData() {
        vm.topupList()
    }

    override fun showData() {
        // Each emission builds a new adapter, but selectIndex keeps its previous value, so after a
        // reload it may point past the new list; onClick tolerates that through getOrNull.
        vm.topupListResult.observe(this, Observer {
            topUpList = it.data
            val adapter = TopUpItemListAdapter(it.data)
            vb.topUpItemList.adapter = adapter
            adapter.setOnItemClickListener{ _, _, position ->
                adapter.setSelected(position)
                selectIndex = position
            }
        })

        vm.topupResult.observe(this, Observer {
            // A missing data object, or a null or empty orderStr, ends here with a warning and no
            // payment attempt.
            var orderStr = it.data?.orderStr ?: ""

            if (orderStr.isEmpty()) {
                T.w(this@TopUpActivity, "操作失败，请稍后重试~")
                return@Observer
            }

            aliPay(orderStr)
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.topup_btn -> {
                // selectIndex starts at 0, so the first product is sent if the user never taps an
                // item; with no products (not yet loaded, failed or empty) the tap does nothing.
                val entity = topUpList?.getOrNull(selectIndex) ?: return
                val product = entity.id
                val userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
                val params = mutableMapOf<String, Any?>("type" to product, "userId" to userId)
                vm.topup(params)
            }
        }
    }

    private val SDK_PAY_FLAG = 1

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to the main thread's looper and handleMessage runs there, which lets the pay result
     * reach the UI from the worker thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        T.s(this@TopUpActivity, "支付成功")
                    } else {
                        T.w(this@TopUpActivity, "支付失败")
                    }
                }
            }
        }
    }

    /**
     * 支付宝-支付
     *
     * @param orderInfo
     */
    fun aliPay(orderInfo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(this@TopUpActivity)
            // payV2 blocks until the payment flow finishes, which is why it runs off the main
            // thread; the result map is handed back through mHandler.
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString() + "")
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 在子线程中调用支付
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}
