/*
 * Runs the invite screen: it reads the stored user id, asks the view model for the user's info and
 * invite list, and its observers fill the inviter section, the invite list and the coin total. The
 * buttons open a QR share dialog, copy an invite link built from the user's invitation code, or
 * open a bind dialog whose code goes to the view model. A bind response triggers a fresh user-info
 * request, which switches the bind button to the inviter's details. Saving the QR image always
 * goes through a permission request whose callback writes `qrBitmap` to the gallery. `userId` must
 * be set in `initView` before `requestData` sends it.
 */
package com.solribex.life.mvvm.view.activity.invite

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.solribex.life.R
import com.solribex.life.adapter.InviteListAdapter
import com.solribex.life.base.BaseActivity
import com.solribex.life.databinding.ActivityShareBinding
import com.solribex.life.dialog.BindingInviteDialog
import com.solribex.life.dialog.ShareDialog
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.mvvm.vm.ShareInviteActivityVM
import com.solribex.life.util.T
import com.solribex.mylibrary.utils.BitmapUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.data.SPUtils

class ShareInviteActivity : BaseActivity<ShareInviteActivityVM, ActivityShareBinding>(),
    View.OnClickListener {
    /**
     * Created in initView and refilled by the invite-list observer.
     */
    var adapter: InviteListAdapter? = null
    /**
     * Set by the share dialog's callback just before `saveBitmap` runs; the permission callback
     * reads it.
     */
    var qrBitmap: Bitmap? = null
    /**
     * Holds the total from the latest invite-list response.
     */
    var totla = 0.0
    /**
     * Latest user-info response; the link button reads the invitation code from it and falls back
     * to an empty code until it arrives.
     */
    var userInfo: UserInfoEntity?=null
    @get:JvmName("getUserId_2")
    var userId= ""
    /**
     * Stays empty until user info with data arrives, so a share dialog opened earlier gets an
     * empty code.
     */
    var invitationCode= ""
    val url="http://www.invite-share.example/guan.html"
    override fun initView() {
        vb.titleLayout.titleTv.text = "分享邀请"
        vb.qrcodeBtn.setOnClickListener(this)
        vb.linkBtn.setOnClickListener(this)
        vb.bindingBtn.setOnClickListener(this)
        WidgetUtils.initRecyclerView(
            vb.inviteList, 2,
            Color.parseColor("#f0f0f0")
        )
        adapter = InviteListAdapter(this)
        vb.inviteList.adapter = adapter

        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userid", "")
    }

    override fun requestData() {
        vm.getUserInfo(userId,false)
        vm.requestInviteList()
    }

    override fun showData() {
        vm.userInfo.observe(this) {
            userInfo=it
            // A response without data leaves the previous layout and code unchanged.
            if (it.data ==null)return@observe
            invitationCode=it.data.invitationCode
            // Null means no inviter is bound yet, so the bind button is shown instead of the
            // inviter info.
            val inviterId = it.data.inviterId
            val avartar = it.data.inviterAvatar
            val nickname = it.data.inviterName
            if (inviterId == null) {
                vb.bindingBtn.visibility = View.VISIBLE
                vb.inviteInfoLayout.visibility = View.GONE
            } else {
                vb.inviteInfoLayout.visibility = View.VISIBLE
                vb.bindingBtn.visibility = View.GONE

                // Glide ties the avatar load to this activity's lifecycle.
                Glide.with(this)
                    .load(avartar)
                    .into(vb.profileImage)
                vb.nicknameTv.text = nickname
            }
        }
        // Re-fetching user info after any bind response lets the observer above hide the bind
        // button once an inviter id comes back.
        vm.bingding.observe(this) {
            T.s(this, it.msg)
            vm.getUserInfo(userId,false)
        }
        vm.inviteList.observe(this) {
            adapter?.refresh(it.data.list)
            totla=it.data.total
            vb.totalTv.text = "${it.data.total} 金币"
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qrcode_btn -> {
                // The dialog receives the link and the current code. When it hands back a bitmap,
                // the bitmap is stored first and then the save flow starts.
                val dialog = ShareDialog(this,url,invitationCode)
                dialog.setDialogOnClickListener(object : ShareDialog.DialogClickListener {
                    override fun saveBitmap(bitmap: Bitmap) {
                        qrBitmap = bitmap
                        this@ShareInviteActivity.saveBitmap()
                    }
                })
                dialog.show()
            }
            R.id.link_btn -> {
                //获取剪贴板管理器：
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The code is appended as a query parameter, so a code of "AB12" gives the link
                // followed by "?code=AB12".
                val clip = ClipData.newPlainText("link", "$url?code=${userInfo?.data?.invitationCode?:""}")
                clipboard.setPrimaryClip(clip)
                T.s(this, "链接已复制")
            }
            R.id.binding_btn -> {
                val dialog = BindingInviteDialog(this)
                dialog.setDialogOnClickListener(object : BindingInviteDialog.DialogClickListener {
                    override fun bingding(code: String?) {
                        // The entered code may be null and is sent as-is; the result arrives
                        // through the `bingding` observer.
                        vm.bindingInvite(mutableMapOf(
                            "invitationCode" to code,
                            "userId" to userId
                        ))
                    }
                })
                dialog.show()
            }
        }
    }


    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // With no bitmap stored, nothing is saved and no message is shown.
                if (qrBitmap == null) return@registerForActivityResult
                //保存bmp
                val bitmap = BitmapUtils.saveBitmapToGallery(this, qrBitmap!!)
                // A null result from the gallery save is treated as failure, and the user is asked
                // to take a screenshot.
                if (bitmap == null) {
                    T.w(this, "保存失败,请手动截图保存")
                } else {
                    T.s(this, "保存成功")

                }

            } else {
                T.w(this, "尚未获得存储权限,请手动截图保存")
            }
        }

    /**
     * Only starts the permission request; the saving happens in the launcher callback above.
     */
    fun saveBitmap() {
        requestPermission.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
