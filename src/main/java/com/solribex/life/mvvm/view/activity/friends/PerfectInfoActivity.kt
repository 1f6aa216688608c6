/*
 * Profile-completion form that loads the stored user's nickname and avatar, lets the user replace
 * the avatar, and submits the profile. Tapping the avatar asks for storage read permission. Only
 * if it is granted does selectImg open a one-image picker, whose result in onActivityResult goes
 * to vm.uploadImg, and the uploadResult observer then swaps avatarUrl and the preview. Saving
 * checks sex and nickname, then sends the form with avatarUrl and userId. The perfectResult
 * observer stores a perfect flag, shows a tips dialog and, when that dialog is dismissed, opens
 * MakingFriendsActivity and closes this screen.
 */
package com.solribex.life.mvvm.view.activity.friends

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityPerfectInfoBinding
import com.solribex.life.dialog.TipsDialog
import com.solribex.life.mvvm.vm.PerfectInfoActivityVM
import com.solribex.life.util.GlideLoader
import com.solribex.life.util.T
import com.xuexiang.xutil.data.SPUtils

class PerfectInfoActivity : BaseActivity<PerfectInfoActivityVM, ActivityPerfectInfoBinding>(), View.OnClickListener {

    /**
     * Request code passed to the picker and matched in onActivityResult to recognise the picker's
     * result.
     */
    val REQUEST_SELECT_IMG_CODE = 123
    var userId = ""
    /**
     * Holds the latest avatar URL, taken from the loaded profile or from the last upload, and this
     * is the value the save request submits.
     */
    var avatarUrl = ""

    override fun initView() {
        vb.titleLl.titleTv.setText("完善信息")
        vb.saveBtn.setOnClickListener(this)
        vb.profileImage.setOnClickListener(this)
        vb.gqEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 15, so typing five characters gives 5/15;
                // nothing here stops input past that limit.
                vb.gqCountTv.text = "${vb.gqEt.text.length}/15"
            }
        })
        vb.zyEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vb.zyCountTv.text = "${vb.zyEt.text.length}/15"
            }
        })
        vb.ahEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                vb.ahCountTv.text = "${vb.ahEt.text.length}/100"
            }
        })
    }

    override fun requestData() {
        // Kept in a field because the save request sends it back with the form.
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
        vm.getUserInfo(userId, false)
    }

    override fun showData() {
        vm.userInfo.observe(this, Observer {
            vb.nicknameEt.setText(it.data.nickName)
            avatarUrl = it.data.avatar
            Glide.with(this).load(avatarUrl).into(vb.profileImage)
        })
        vm.uploadResult.observe(this, Observer {
            avatarUrl = it.url
            Glide.with(this).load(avatarUrl).into(vb.profileImage)
        })
        vm.perfectResult.observe(this, Observer {
            // Stored as 1 in the default preferences only after the save succeeds.
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "perfect", 1)
            TipsDialog(this, "保存成功！\n实名认证后方可畅聊", false).apply {
                show()
                // The next screen opens on dismissal rather than at once, so the message is seen
                // first; finish then removes this form from the back stack.
                setOnDismissListener {
                    startActivity(
                        Intent(
                            this@PerfectInfoActivity,
                            MakingFriendsActivity::class.java
                        )
                    )
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.profile_image ->{
                requestPermission.launch(READ_EXTERNAL_STORAGE)
            }
            R.id.save_btn ->{
                // If neither radio button is checked, no sex has been chosen; the request below
                // maps nvRb to 0 and anything else to 1.
                if(!vb.nvRb.isChecked && !vb.nanRb.isChecked){
                    T.w(this, "请选择您的性别")
                    return
                }
                val nickname = vb.nicknameEt.text.toString().trim()
                if(nickname.isEmpty()){
                    T.w(this, "请输入昵称")
                    return
                }
                val ah = vb.ahEt.text.toString().trim()
                val zy = vb.zyEt.text.toString().trim()
                val gq = vb.gqEt.text.toString().trim()
                vm.perfectUserInfo(mutableMapOf(
                    "avatar" to avatarUrl,
                    "nickName" to nickname,
                    "hobby" to ah,
                    "occupation" to zy,
                    "sex" to if (vb.nvRb.isChecked) 0 else 1,
                    "signature" to gq,
                    "userId" to userId
                ))
            }
        }

    }

    fun selectImg(){
        ImagePicker.getInstance()
                .setTitle("图片")//设置标题
                .showCamera(true)//设置是否显示拍照按钮
                .showImage(true)//设置是否展示图片
                .showVideo(false)//设置是否展示视频
                .setMaxCount(1)//设置最大选择图片数目
                .setImageLoader(GlideLoader())//设置自定义图片加载器
                .start(this@PerfectInfoActivity, REQUEST_SELECT_IMG_CODE);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data returns early, before the request and result codes are checked.
        if(data == null)return
        if (requestCode == REQUEST_SELECT_IMG_CODE && resultCode == Activity.RESULT_OK) {
            val mSelectList = data.getStringArrayListExtra("selectItems")
            // The picker's maximum count is 1, so only the first selected path is uploaded.
            if (mSelectList!!.size > 0)  vm.uploadImg(mSelectList[0])

        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    private val requestPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            selectImg()
        } else {
            T.w(this, "缺少必要存储权限，请前往设置中开启。")
        }
    }
}
