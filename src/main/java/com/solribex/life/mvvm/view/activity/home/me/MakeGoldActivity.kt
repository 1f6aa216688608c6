/*
 * Builds the earn-gold task screen from two requests: daily task progress and a price dictionary
 * holding per-task reward amounts. The task-progress observer sets each task's button or counter
 * label to a grey "done" style or a blue "available" style by comparing progress against a target.
 * Tapping sign-in sends a sign request; its result opens a reward dialog and re-requests task
 * progress, so the same observer redraws the sign-in button. The remaining buttons only open other
 * activities.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityMakeGoldBinding
import com.solribex.life.dialog.GoldRewardUnlockDialog
import com.solribex.life.mvvm.view.activity.circle.PublishActivity
import com.solribex.life.mvvm.view.activity.friends.PerfectInfoActivity
import com.solribex.life.mvvm.view.activity.invite.ShareInviteActivity
import com.solribex.life.mvvm.vm.MakeGoldActivityVM

//赚金币
class MakeGoldActivity :
    BaseActivity<MakeGoldActivityVM, ActivityMakeGoldBinding>(), View.OnClickListener {


    /**
     * The perfect-info button is not registered here; it gets its listener only in the
     * task-progress observer.
     */
    override fun initView() {

        vb.titleLl.titleTv.text = "赚金币"

        vb.publishBtn.setOnClickListener(this)
        vb.inviteBtn1.setOnClickListener(this)
        vb.getBtn.setOnClickListener(this)
        vb.signBtn.setOnClickListener(this)
    }

    override fun requestData() {

        // Task progress and the reward dictionary are requested independently, so their observers
        // can fire in either order.
        vm.dayTaskInfo()

        vm.queryDic(mutableMapOf("typeCode" to "priceCode"))
    }

    @SuppressLint("SetTextI18n")
    override fun showData() {

        vm.taskInfoResult.observe(this) {
            // qiandao equal to 1 means already signed today: grey, disabled button; any other
            // value leaves it tappable.
            if (it.data?.qiandao == 1) {

                vb.signBtn.setBackgroundResource(R.drawable.bg_999999_r30)
                vb.signBtn.isEnabled = false
                vb.signBtn.text = "已签到"
            } else {
                vb.signBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)
                vb.signBtn.isEnabled = true

                vb.signBtn.text = "未签到"
            }

            //签到
            var xushengTimes = it.data.consecutiveDays

            // Streak shown from consecutiveDays, e.g. "当前已连续签到12天".
            vb.tipsTv3.text = "当前已连续签到${xushengTimes}天"

            // A streak of 30 days or more enables the claim button, which opens FreeGetActivity in
            // onClick; below 30 it stays grey and disabled.
            if (xushengTimes >= 30) {

                vb.getBtn.text = "去领取"
                vb.getBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)

                vb.getBtn.isEnabled = true
            } else {
                vb.getBtn.text = "未达成"
                vb.getBtn.setBackgroundResource(R.drawable.bg_999999_r30)
                vb.getBtn.isEnabled = false

            }


            // Missing video counts default to 0 done out of a target of 30.
            var shipin = it.data?.shipin ?: 0

            var shipinsum = it.data?.shipinsum ?: 30
            // Example: 12 of 30 shows "12/30" with a blue outline and blue text; 30 of 30 shows
            // grey fill with white text.
            if (shipin >= shipinsum) {

                vb.adVideoTv.setBackgroundResource(R.drawable.bg_999999_r30)
                vb.adVideoTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            } else {

                vb.adVideoTv.setBackgroundResource(R.drawable.box_0086ff_r30)
                vb.adVideoTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_0086ff
                    )
                )
            }
            vb.adVideoTv.text = "${shipin}/${shipinsum}"

            //商城中浏览商品详情
            var price = it.data?.price ?: 0
            // Missing browse counts default to 0 done out of a target of 10, compared the same way
            // as the video counter.
            var pricesum = it.data?.pricesum ?: 10
            if (price >= pricesum) {

                vb.browseTv.setBackgroundResource(R.drawable.bg_999999_r30)
                vb.browseTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            } else {

                vb.browseTv.setBackgroundResource(R.drawable.box_0086ff_r30)
                vb.browseTv.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_0086ff
                    )
                )
            }

            vb.browseTv.text = "${price}/${pricesum}"

            //完善信息
            if (it.data.autonym) {
                vb.perfectBtn.setBackgroundResource(R.drawable.bg_999999_r30)
                vb.perfectBtn.text = "已完善"
            } else {
                vb.perfectBtn.setBackgroundResource(R.drawable.bg_0086ff_r30)
                vb.perfectBtn.text = "去完善"
                // The listener is attached only in this branch, so the button opens
                // PerfectInfoActivity only after a response reports the profile as incomplete.
                vb.perfectBtn.setOnClickListener(this)
            }
        }


        // Reward amounts from the dictionary response are inserted into the three task
        // descriptions.
        vm.dicResult.observe(this) {
            vb.goodsAdTv.text = "商城中浏览商品详情+${it.data.product}金币/次"

            vb.dynamicAdTv.text = "固安圈发布动态+${it.data.publish}金币/天"

            vb.perfectAdTv.text = "完善同城交友信息+${it.data.message}金币/次"
        }

        //签到结果
        vm.singResult.observe(this) {
            // The sign response data is passed to the reward dialog, and task progress is fetched
            // again so the sign-in button and streak refresh.
            GoldRewardUnlockDialog(this, it.data).show()
            vm.dayTaskInfo()
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            //签到
            R.id.sign_btn -> {
                // Sends the sign request with type "1"; its result arrives through the singResult
                // observer.
                vm.sign(mutableMapOf("type" to "1"))
            }
            //去邀请
            R.id.invite_btn1 -> {
                startActivity(Intent(this, ShareInviteActivity::class.java))
            }
            //去完善信息
            R.id.perfect_btn -> {
                startActivity(Intent(this, PerfectInfoActivity::class.java))
            }
            R.id.publish_btn -> {
                startActivity(Intent(this, PublishActivity::class.java))
            }
            R.id.get_btn -> {
                //免费领取
                startActivity(Intent(this, FreeGetActivity::class.java))
            }
        }
    }
}
