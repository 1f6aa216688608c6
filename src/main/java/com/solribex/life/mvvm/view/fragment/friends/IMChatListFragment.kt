/*
 * Embeds the TUIKit conversation list into its container when the view is set up; it requests and
 * observes nothing itself.
 */
package com.solribex.life.mvvm.view.fragment.friends

import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.solribex.life.R
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentImChatListLayoutBinding
import com.solribex.life.mvvm.vm.MallFragmentVM

/**
 * 消息列表
 */
class IMChatListFragment : BaseFragment<MallFragmentVM, FragmentImChatListLayoutBinding>() {


    override fun initView() {
        // commitAllowingStateLoss lets the transaction run even if the host state has already been
        // saved.
        childFragmentManager.beginTransaction()
            .add(R.id.chat_fragment_container, TUIConversationFragment()).commitAllowingStateLoss()
    }

    override fun requestData() {

    }

    override fun showData() {

    }
}
