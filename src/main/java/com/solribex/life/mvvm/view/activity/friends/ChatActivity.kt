/*
 * Hosts a one-to-one chat with a user whose id comes from the launch intent, embedding the chat
 * library's C2C fragment. A send listener registered with TUIChatUtils reacts to each successful
 * send: it re-queries the user relation when the user follows the target, and otherwise asks the
 * view model to spend gold. Relation results update isFollow and push gold and the follow flag
 * into TUIChatUtils, while each spend result triggers another relation query.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.tencent.qcloud.tuikit.tuichat.SendListener
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityChatBinding
import com.solribex.life.dialog.ChatTipsDialog
import com.solribex.life.dialog.TipsDialog2
import com.solribex.life.mvvm.vm.ChatActivityVM
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatActivity : BaseActivity<ChatActivityVM, ActivityChatBinding>() {


    //当前会话的用户id
   var targetId = ""

    /**
     * Set from each relation result; it decides which branch a successful send takes.
     */
    var isFollow=false

    /**
     * Keeps ChatTipsDialog to one showing per activity, although the relation is re-queried after
     * sends.
     */
    var isShowDialog=false

    override fun initView() {
        //读取目标用户id，为空则提示后关闭页面
        lifecycleScope.launch {

            // lifecycleScope runs on Dispatchers.Main.immediate, so when initView is called on the
            // main thread this read runs before chatInfo.id is set below.
            targetId = intent.extras?.getString("targetId", "").orEmpty()
            if (targetId.isEmpty()) {
                T.w(this@ChatActivity, "用户不存在")
                delay(1000)
                finish()
            }

        }

        // 构造聊天信息  chatInfo
        val chatInfo = ChatInfo()
        chatInfo.id = this.targetId
        // 传递给聊天界面
        val data = Bundle()
        data.putSerializable("chatInfo", chatInfo)
        val chatFragment = TUIC2CChatFragment()
        chatFragment.arguments = data
        val c2CChatPresenter = C2CChatPresenter()
        c2CChatPresenter.initListener()
        chatFragment.setPresenter(c2CChatPresenter)
        supportFragmentManager.beginTransaction().add(R.id.chat_fragment, chatFragment)
            .commitAllowingStateLoss()

        TUIChatUtils.setOnDataLoadFullListener(object : SendListener {
            override fun sendSucceed() {
                L.d("xxxxxxxx", "发送消息成功")
                if(isFollow){
                    requestData()
                }else{
                    vm.expendGold()
                }
            }

            override fun sendFail(code: Int, msg: String?) {
                L.d("xxxxxxxx", "发送消息失败：code:$code   msg:$msg")
            }

            override fun otherTips() {
                TipsDialog2(this@ChatActivity).show()
            }
        })

    }

    override fun requestData() {
        vm.getUserRelation(mutableMapOf("followedId" to targetId))
    }

    override fun showData() {
        vm.userRelation.observe(this) {

            // A missing record means there is no gold value, so the page warns and closes.
            if(it.data==null||it.data.userRecord==null){
                //异常提示
                lifecycleScope.launch {
                    T.w(this@ChatActivity, "出现异常，请稍后重试~")
                    delay(1000)
                    finish()
                }
                return@observe
            }

            val gold=it.data.userRecord.gold
            isFollow=it.data.follow
            TUIChatUtils.setUserInfo(gold,it.data.follow)
            // After the first result, later results still update gold and the follow flag in
            // TUIChatUtils, but no dialog is shown again.
            if(!isShowDialog){
                ChatTipsDialog(this,gold).show()
                isShowDialog=true
            }

        }
        // Refreshes the relation after each spend, so the gold in TUIChatUtils stays current.
        vm.expendResult.observe(this){
            //聊天权益消耗结果
            //刷新数据
            requestData()
        }
    }



}
