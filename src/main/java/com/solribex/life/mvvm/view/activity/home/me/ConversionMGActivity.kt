/*
 * Looks up a pickup order by a date prefix plus a typed code and lets staff confirm collection.
 * The search sends currDate followed by the typed code to vm.getOrderInfo, and the orderInfo
 * observer stores the result in goodsInfo and fills the detail panel. Confirm reads that same
 * goodsInfo. The confirmedResult observer then clears the input, hides the panel and resets
 * goodsInfo, so each confirmation needs a fresh search.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityConversionMgactivityBinding
import com.solribex.life.mvvm.model.OrdreInfoEntity
import com.solribex.life.mvvm.vm.ConversionMGActivityVM
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.SelectDateUtil
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

class ConversionMGActivity : BaseActivity<ConversionMGActivityVM, ActivityConversionMgactivityBinding>()
    , View.OnClickListener{

    /**
     * Null before a search, after an unmatched lookup or after a confirmation; a confirm tap then
     * only shows a toast.
     */
    var goodsInfo : OrdreInfoEntity.DataBean? = null;
    var currDate = "";

    override fun initView() {
        vb.titleLl.titleTv.text = "兑换管理"

        vb.searchBtn.setOnClickListener(this)
        vb.yearTv.setOnClickListener(this)
        vb.monthTv.setOnClickListener(this)
        vb.dayTv.setOnClickListener(this)
        vb.confirmBtn.setOnClickListener(this)


        // M and d don't pad, so month 3 and day 5 give "3" and "5"; the three parts are later
        // joined without dashes into currDate.
        currDate = DateUtils.getNowString(SimpleDateFormat("yyyy-M-d"));
        var year = currDate.split("-")[0];
        var month = currDate.split("-")[1];
        var day = currDate.split("-")[2];

        vb.yearTv.text = year
        vb.monthTv.text = month
        vb.dayTv.text = day

        currDate = year + month + day

    }

    fun getOrderInfo(){
        // The typed code is appended to the date prefix, e.g. a prefix ending in "35" plus typed
        // "1234" sends a code ending in "351234".
        var code = currDate + vb.codeEt.text
        vm.getOrderInfo(code)
    }

    override fun requestData() {
        // Runs after a confirmation; resetting goodsInfo makes a later confirm tap report a
        // missing order.
        vm.confirmedResult.observe(this) {
            T.w(this, "确认成功")
            vb.codeEt.setText("")
            vb.infoLayout.visibility = View.GONE
            goodsInfo = null;
        }
    }

    override fun showData() {
        vm.orderInfo.observe(this) {
            goodsInfo = it.data;
            // Null data means nothing matched; the input is cleared and the panel is not filled.
            if(goodsInfo == null){
                T.w(this, "兑换信息不存在~")
                vb.codeEt.setText("")
                return@observe
            }
            vb.infoLayout.visibility = View.VISIBLE
            goodsInfo?.let { data ->
                Glide.with(this).load(data.url).into(vb.goodsImg)
                vb.goodsNameTv.text = data.name
                vb.goodsPriceTv.text = data.price.toString() + "金币"

                // 用户信息
                Glide.with(this).load(data.avatar).into(vb.photoIv)
                vb.nicknameTv.text = data.username
                vb.useridTv.text = "用户ID：" + data.userId

                // 兑换码
                vb.codeTv.text = data.dingdan2.toString() + "一" + data.dingdan1.toString()

                // 兑换单号：
                vb.orderNumberTv.text = data.ddBatchno.toString()

                // 兑换时间
                vb.createDateTv.text = data.createTime.toString()
                // 完成时间
                if(data.time == null){
                    // A null completion time shows the awaiting-pickup text instead of a time.
                    vb.completeDateTv.text = "待取货"
                }else{
                    vb.completeDateTv.text = data.time.toString()
                }


                // 确认按钮
                if(it.data.state == "0"){
                    // Only state "0" gets an enabled blue button; any other state is greyed out
                    // and disabled.
                    vb.confirmBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)
                    vb.confirmBtn.setTextColor(ContextCompat.getColor(this, R.color.white))
                    vb.confirmBtn.isEnabled = true
                    vb.confirmBtn.text = "确认取走"
                }else{
                    vb.confirmBtn.setBackgroundResource(R.drawable.bg_999999_r30)
                    vb.confirmBtn.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
                    vb.confirmBtn.isEnabled = false
                    vb.confirmBtn.text = "已取走"
                }

            }
        }

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.search_btn -> {
                // Blocks an empty code, which would otherwise query with the date prefix alone.
                if(vb.codeEt.text.toString().isEmpty()){
                    T.w(this, "请输入取货码！")
                    return
                }
                getOrderInfo()
                KeyboardUtils.hideSoftInput(v)
            }
            R.id.year_tv, R.id.month_tv, R.id.day_tv -> {
                // Rebuilds the dashed date from the labels to preset the picker; the callback
                // expects three dash-separated parts and rebuilds currDate the same way initView
                // does, without starting a new search.
                var dateStr = vb.yearTv.text.toString() + "-" + vb.monthTv.text + "-" + vb.dayTv.text;
                SelectDateUtil.getDate(this,dateStr,object : SelectDateUtil.DateUtilsCallBack{
                    override fun selectedDate(date: String) {
                        vb.yearTv.text = date.split("-").get(0);
                        vb.monthTv.text = date.split("-").get(1);
                        vb.dayTv.text = date.split("-").get(2);
                        var year = date.split("-").get(0);
                        var month = date.split("-").get(1);
                        var day = date.split("-").get(2);
                        currDate = year + month + day
                    }

                })
            }
            R.id.confirm_btn -> {
                goodsInfo?.let {
                    // Marks the loaded order with state "2", identified by its ddBatchno; the
                    // outcome arrives through confirmedResult.
                    vm.confirmedPickUp(
                        mutableMapOf(
                            "state" to "2",
                            "ddBatchno" to it.ddBatchno
                        )
                    )
                } ?: kotlin.run {
                    T.w(this, "订单不存在~")
                }
            }
        }
    }
}
