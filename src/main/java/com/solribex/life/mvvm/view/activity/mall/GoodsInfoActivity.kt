/*
 * Shows the details of one goods item, chosen by the "id" extra: its name, a price in coins and an
 * image carousel. For a logged-in user, a shared visit counter decides when to show interstitial
 * and banner ads, and the screen also requests daily task progress. When no ad was shown and
 * progress is below the daily total, a coin reward is requested after five seconds and shown in a
 * dialog. The exchange button sends the item to ConfirmOrderActivity. The screen registers itself
 * as the ad listener in initView and unregisters in onDestroy.
 */
package com.solribex.life.mvvm.view.activity.mall

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.selrero.aikan.ad.AdEventListener
import com.solribex.life.R
import com.solribex.life.ad.ToBidAdConfig
import com.solribex.life.base.BaseActivity
import com.solribex.life.config.MyApplication
import com.solribex.life.databinding.ActivityGoodsInfoBinding
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.mvvm.model.GoodsInfoEntity
import com.solribex.life.mvvm.vm.GoodsInfoActivityVM
import com.solribex.life.util.T
import com.xuexiang.xutil.data.SPUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GoodsInfoActivity : BaseActivity<GoodsInfoActivityVM, ActivityGoodsInfoBinding>(),
    View.OnClickListener, AdEventListener {
    var userId = ""
    var id = ""
    var goodsInfo: GoodsInfoEntity? = null
    var isShowAd = false
    public var browseCount = 0
    public var browseTotal = 30

    override fun initView() {
        vb.titleLayout.titleTv.text = "详情"
        vb.exchangeBtn.setOnClickListener(this)
        id = intent.extras?.getString("id", "") ?: ""
        // An empty "userid" counts as logged out. It skips the ad counter and the task request,
        // and it blocks the exchange.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(this)
    }

    override fun requestData() {
        vm.getGoodsInfo(id)
        //获取用户当天任务完成情况
        if (userId.isNotEmpty()) {
            // The counter counts down between ads. Starting from 3, it goes 2, 1, then 0 on the
            // third opening, which shows the ads and resets it to 3.
            MyApplication.inCount--
            if (MyApplication.inCount == 0) {
                ToBidAdConfig.getInstance().showInsertAd(this)
                ToBidAdConfig.getInstance().showBannerAd(this, vb.adView)
                MyApplication.inCount = 3
                // The task observer reads this flag, so a visit that showed ads earns no browse
                // reward.
                isShowAd = true
            } else {
                isShowAd = false
            }
            vm.dayTaskInfo()
        }

    }

    override fun showData() {
        vm.goodsInfo.observe(this) { it ->
            vb.goodsName.text = it.data.name
            vb.priceTv.text = it.data.price.toString() + "金币"
            goodsInfo = it
            val urls: MutableList<String> = ArrayList()
            val image = it.data.carousel
            // Only a comma after the first character splits the string. "a.jpg,b.jpg" gives two
            // images, while ",a.jpg" or a string with no comma stays as one URL.
            if (image.indexOf(",") > 0) {
                urls.addAll(image.split(","))
            } else {
                urls.add(it.data.carousel)
            }
            vb.goodsImgBanner.setAdapter(object : BannerImageAdapter<String>(urls) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    if (holder != null) {
                        Glide.with(holder.itemView)
                            .load(data)
                            .into(holder.imageView)
                    }
                }
            })
        }
        vm.addGoldResult.observe(this) {
            val dialog = GoldRewardUnlockDialog(this, it.data, false)
            dialog.show()
        }
        //任务结果
        vm.taskInfoResult.observe(this) { it ->
            browseCount = it.data?.price ?: 0
            browseTotal = it.data?.pricesum ?: 10
            if (!isShowAd && browseCount < browseTotal) {
                // lifecycleScope cancels the delay if the activity is destroyed within the five
                // seconds, so leaving early sends no reward request.
                lifecycleScope.launch {
                    delay(1000 * 5)
                    vm.addGold(mutableMapOf("type" to "4"))
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.exchange_btn -> {
                if (TextUtils.isEmpty(userId)) {
                    T.w(this, "请先登录~")
                    return
                }
                if (goodsInfo != null && goodsInfo!!.data != null) {
                    // Setting the count to 1 changes the held goodsInfo before it is serialized,
                    // so the order screen receives a quantity of one.
                    goodsInfo!!.data!!.exc_count = (1)
                    startActivity(
                        Intent(
                            this,
                            ConfirmOrderActivity::class.java
                        ).putExtra("goodsList", JSONObject.toJSONString(goodsInfo!!.data))
                    )
                } else {
                    T.w(this, "商品不存在~")
                }
            }
        }
    }

    override fun videoAdLoadListener(reslut: Boolean) {

    }

    override fun insertAdCloseOrError() {

    }

    override fun videoAdCloseListener(data: Map<String, Any>) {

    }

    override fun onDestroy() {
        // The listener is cleared before super so the shared ToBidAdConfig instance stops holding
        // this destroyed activity.
        ToBidAdConfig.getInstance().setOnDataLoadFullListener(null)
        super.onDestroy()
    }
}
