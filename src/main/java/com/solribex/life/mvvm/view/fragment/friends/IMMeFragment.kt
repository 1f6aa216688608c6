/*
 * Shows the profile of the user whose id is stored under "userid" in the default shared
 * preferences: avatar, nickname, gold balance, real-name tag, occupation and hobby tags, and fan
 * and follow counts. It also sends taps to top-up, customer service, published posts and the
 * follow lists. Every onResume asks the view model for that user's info, and the observer set up
 * in showData fills the views. Any authentication result starts the same fetch again.
 */
package com.solribex.life.mvvm.view.fragment.friends

import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.FlowTagAdapter
import com.solribex.life.base.BaseFragment
import com.solribex.life.databinding.FragmentImMeLayoutBinding
import com.solribex.life.dialog.CustomerServiceDialog
import com.solribex.life.mvvm.view.activity.friends.FollowListActivity
import com.solribex.life.mvvm.view.activity.friends.MyPublishedActivity
import com.solribex.life.mvvm.view.activity.home.me.TopUpActivity
import com.solribex.life.mvvm.vm.IMMeFragmentVM
import com.xuexiang.xutil.data.SPUtils

class IMMeFragment : BaseFragment<IMMeFragmentVM,FragmentImMeLayoutBinding>(), View.OnClickListener {

    /**
     * Reset on every user-info update, and true only when autonym equals 1.
     */
    var isReal = false
    override fun requestData() {}

   override fun initView() {
      vb.goldTv.setOnClickListener(this)
      vb.serviceTv.setOnClickListener(this)
      vb.publishTv.setOnClickListener(this)
      vb.fansLl.setOnClickListener(this)
      vb.followLl.setOnClickListener(this)
   }

    override fun onResume() {
        super.onResume()
        getData()
    }

    /**
     * When no id is stored, the empty default is passed on to getUserInfo.
     */
    fun getData(){
        val userid = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        vm.getUserInfo(userid,false)
    }

    override fun showData() {
        vm.userInfo.observe(this) { data ->
            data.userInfo?.let {
                Glide.with(requireActivity()).load(it.avatar).into(vb.avatarIv)
                vb.nicknameTv.text = it.nickName
                // The gold balance comes from data.data.userRecord, not from userInfo.
                vb.goldTv.tvRightText.text = "金币余额："+data.data?.userRecord?.gold.toString()
                vb.goldTv.tvRightText.visibility = View.VISIBLE
                isReal = it.autonym == 1
                // Only 0 hides the tag, so an autonym value other than 0 or 1 shows the tag while
                // isReal stays false.
                vb.realTag.visibility = if(it.autonym == 0) View.GONE else View.VISIBLE

                // A new adapter is made on each update, so tags from an earlier update are
                // replaced, not appended.
                val flowTagAdapter = FlowTagAdapter(requireActivity())
                vb.flowTag.adapter = flowTagAdapter
                // Occupation comes first, then hobbies: occupation "Teacher" with hobbies
                // ["Music","Hiking"] gives ["Teacher","Music","Hiking"].
                val tagsList = mutableListOf<String>()
                tagsList.add(it.occupation)
                tagsList.addAll(it.hobbys)
                flowTagAdapter.addTags(tagsList)
                vb.fansTv.text = it.fanSum.toString()
                vb.followTv.text = it.gsum.toString()
            }
        }
        // The payload is ignored; any result reloads the user info.
        vm.authenticationResult.observe(this){

            getData()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.gold_tv -> {
                startActivity(Intent(requireActivity(), TopUpActivity::class.java))
            }
            R.id.service_tv -> {
                CustomerServiceDialog(requireActivity()).show()
            }
            R.id.publish_tv -> {
                startActivity(Intent(requireActivity(),MyPublishedActivity::class.java))
            }
            R.id.fans_ll -> {
                // Both count rows open FollowListActivity, and the "type" extra tells them apart:
                // 0 for fans, 1 for follows.
                startActivity(Intent(requireActivity(), FollowListActivity::class.java).putExtra("type",0))
            }
            R.id.follow_ll -> {
                startActivity(Intent(requireActivity(), FollowListActivity::class.java).putExtra("type",1))
            }
        }
    }
}
