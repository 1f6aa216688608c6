package com.solribex.life.mvvm.view.activity.friends

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityMakingFriendsBinding
import com.solribex.life.dialog.RealAuthenticationDialog
import com.solribex.life.dialog.TipsDialog3
import com.solribex.life.mvvm.view.fragment.friends.IMChatListFragment
import com.solribex.life.mvvm.view.fragment.friends.IMHomeFragment
import com.solribex.life.mvvm.view.fragment.friends.IMMeFragment
import com.solribex.life.mvvm.view.fragment.friends.IMPlazaFragment
import com.solribex.life.mvvm.vm.MakingFriendsActivityVM
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.L
import com.xuexiang.xutil.data.SPUtils

@Suppress("WeakerAccess")
class MakingFriendsActivity : BaseActivity<MakingFriendsActivityVM, ActivityMakingFriendsBinding>(), View.OnClickListener {
    var imHomeFragment: IMHomeFragment? = null
    var imPlazaFragment: IMPlazaFragment? = null
    var imChatListFragment: IMChatListFragment? = null
    var imMeFragment: IMMeFragment? = null

    override fun initView() {
        onTabItemSelected(1)
        vb.tabItem1.setOnClickListener(this)
        vb.tabItem2.setOnClickListener(this)
        vb.tabItem3.setOnClickListener(this)
        vb.tabItem4.setOnClickListener(this)
        vb.publishTv.setOnClickListener {
            startActivity(Intent(this, PublishDynamicActivity::class.java))
        }
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long?) {
                if (t == null || t.toInt() == 0)
                    vb.tabItem3.isShowRed = false
                else
                    vb.tabItem3.isShowRed = true
            }

            override fun onError(code: Int, desc: String) {
                vb.tabItem3.isShowRed = false
            }

        })
    }

    fun initTab() {
        vb.tabItem1.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_1_0)
        vb.tabItem2.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_2_0)
        vb.tabItem3.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_3_0)
        vb.tabItem4.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_4_0)
        vb.tabItem1.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        vb.tabItem2.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        vb.tabItem3.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        vb.tabItem4.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
    }

    fun setTag(index: Int) {
        initTab()
        when (index) {
            1 -> {
                vb.tabItem1.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_1_1)
                vb.tabItem1.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
            }
            2 -> {
                vb.tabItem2.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_2_1)
                vb.tabItem2.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
            }
            3 -> {
                vb.tabItem3.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_3_1)
                vb.tabItem3.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
            }
            4 -> {
                vb.tabItem4.icon = ContextCompat.getDrawable(this, R.mipmap.friend_icon_4_1)
                vb.tabItem4.setTextColor(ContextCompat.getColor(this, R.color.color_0086ff))
            }
        }
    }

    override fun requestData() {
        vm.getUserInfo(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", ""), false)
    }

    override fun showData() {
        vm.userInfo.observe(this, Observer {
            val info = V2TIMUserFullInfo()
            info.nickname = it.userInfo.nickName
            info.faceUrl = it.userInfo.avatar
            info.selfSignature = it.userInfo.signature
            // IM gender: 2 = female, 1 = male
            info.gender = if (it.userInfo.sex == 0) 2 else 1
            V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
                override fun onSuccess() {
                    L.d("xxxx", "设置用户信息成功")
                }

                override fun onError(code: Int, desc: String?) {
                    L.d("xxxx", "设置用户信息失败：$desc")
                }
            })
            if (it.userInfo.autonym == 0) {
                val dialog = RealAuthenticationDialog(this)
                dialog.setDialogOnClickListener(object : RealAuthenticationDialog.DialogClickListener {
                    override fun confirm(name: String, number: String) {
                        val map: MutableMap<String, String> = mutableMapOf()
                        map["name"] = name
                        map["idcard"] = number
                        vm.authentication(map)
                    }

                    override fun cancel() {
                        finish()
                    }
                })
                dialog.show()
            }
        })

        vm.authenticationResult.observe(this, Observer {
            if (it.data == null || it.data.result == null) {
                val dialog = TipsDialog3(this)
                dialog.show()
                dialog.setDialogOnClickListener(object : TipsDialog3.DialogClickListener {
                    override fun publish() {
                        val map: MutableMap<String, String> = mutableMapOf()
                        map["content"] = "大家好，很高兴来到这里，快来找我聊天吧~\uD83D\uDE01\uD83D\uDE01\uD83D\uDE01"
                        vm.publishDynamic(map)
                    }
                })
            } else {
                T.w(this, "认证失败，请重新认证。")
                val dialog = RealAuthenticationDialog(this)
                dialog.setDialogOnClickListener(object : RealAuthenticationDialog.DialogClickListener {
                    override fun confirm(name: String, number: String) {
                        val map: MutableMap<String, String> = mutableMapOf()
                        map["name"] = name
                        map["idcard"] = number
                        vm.authentication(map)
                    }

                    override fun cancel() {
                        finish()
                    }
                })
                dialog.show()
            }
        })

        vm.publishResult.observe(this, Observer {
            T.s(this, "发布成功~")
        })
    }

    fun onTabItemSelected(position: Int) {
        setTag(position)
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        vb.publishTv.visibility = View.GONE
        when (position) {
            1 -> {
                if (imHomeFragment == null) {
                    imHomeFragment = IMHomeFragment()
                    transaction.add(R.id.fragmet_layout, imHomeFragment!!)
                } else {
                    transaction.show(imHomeFragment!!)
                }
                vb.titleTv.text = "首页"
            }
            2 -> {
                if (imPlazaFragment == null) {
                    imPlazaFragment = IMPlazaFragment()
                    transaction.add(R.id.fragmet_layout, imPlazaFragment!!)
                } else {
                    transaction.show(imPlazaFragment!!)
                }
                vb.titleTv.text = "广场"
                vb.publishTv.visibility = View.VISIBLE
            }
            3 -> {
                if (imChatListFragment == null) {
                    imChatListFragment = IMChatListFragment()
                    transaction.add(R.id.fragmet_layout, imChatListFragment!!)
                } else {
                    transaction.show(imChatListFragment!!)
                }
                vb.titleTv.text = "消息"
            }
            4 -> {
                if (imMeFragment == null) {
                    imMeFragment = IMMeFragment()
                    transaction.add(R.id.fragmet_layout, imMeFragment!!)
                } else {
                    transaction.show(imMeFragment!!)
                }
                vb.titleTv.text = "我的"
            }
        }
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragments(transaction: FragmentTransaction) {
        if (imHomeFragment != null) {
            transaction.hide(imHomeFragment!!)
        }
        if (imPlazaFragment != null) {
            transaction.hide(imPlazaFragment!!)
        }
        if (imChatListFragment != null) {
            transaction.hide(imChatListFragment!!)
        }
        if (imMeFragment != null) {
            transaction.hide(imMeFragment!!)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_item1 ->
                onTabItemSelected(1)
            R.id.tab_item2 ->
                onTabItemSelected(2)
            R.id.tab_item3 ->
                onTabItemSelected(3)
            R.id.tab_item4 ->
                onTabItemSelected(4)
        }
    }
}
