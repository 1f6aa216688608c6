/*
 * The WeChat login screen, whose result goes back to the activity that started it. The user agrees
 * to the terms once, and only after that are analytics and install tracking started, with the
 * tracking used to read an invitation code. A login tap sends a WeChat auth request. Its code
 * comes back as a WxLoginEvent and passes through the view model's chain of token, then user info,
 * then login, each step started by the LiveData observer of the step before in showData. On
 * success the session values are saved and the screen finishes with RESULT_OK.
 */
package com.solribex.life.mvvm.view.activity.home

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.solribex.life.R
import com.solribex.life.base.BaseActivity
import com.solribex.life.config.MyApplication
import com.solribex.life.config.PublicConfig
import com.solribex.life.config.UmConfig
import com.solribex.life.databinding.ActivityLoginBinding
import com.solribex.life.dialog.AgreementDialog
import com.solribex.life.mvvm.model.WxLoginEvent
import com.solribex.life.mvvm.vm.LoginActivityVM
import com.solribex.life.util.T
import com.xuexiang.xutil.data.SPUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<LoginActivityVM, ActivityLoginBinding>(),View.OnClickListener {
    var dialog: AgreementDialog?=null
    /**
     * Set by the ipResult observer after each getIP call. It stays empty until the first result
     * arrives, and it is trimmed when sent with the login.
     */
    var currIP: String=""
    /**
     * Filled by the install-data callback. It stays "" if no install data or no "code" value
     * arrives before login.
     */
    var inviteCode=""

    override fun initView() {
        if(MyApplication.getAppType()==1){
            vb.appNameTv.text = "欢迎使用《"+getString(R.string.app_name1)+"》"
        }else{
            vb.appNameTv.text = "欢迎使用《"+getString(R.string.app_name2)+"》"
        }

        // Wipes every default preference each time this screen is set up, so the userid, TOKEN and
        // userSig of an earlier session are gone before a new login stores its own.
        SPUtils.clear(SPUtils.getDefaultSharedPreferences())
        EventBus.getDefault().register(this);
        vb.loginBtn.setOnClickListener(this@LoginActivity)
        vb.userTv.setOnClickListener(this@LoginActivity)
        vb.policyLayout.setOnClickListener(this@LoginActivity)
        vb.policyTv.setOnClickListener(this@LoginActivity)

        // The consent is kept in its own preferences, which the clear above and goLogin's leave alone.
        if(SPUtils.getBoolean(getSharedPreferences("agreement", MODE_PRIVATE),"isAgree",false)){
            UmConfig.getInstance().init(MyApplication.instance)
            // Install tracking is started only after consent, either consent saved earlier or
            // consent given in the dialog below.
            lifecycleScope.launch {
                OpenInstall.init(this@LoginActivity)
                getInstallData()
            }
        }else{
            // The dialog closes on either button. Cancel leaves without logging in. Confirm saves
            // the consent so the dialog is not shown again.
            dialog = AgreementDialog(this) {v->
                dialog!!.dismiss()
                when (v.id) {
                    R.id.cancel_btn -> {
                        finish()
                    }
                    R.id.confirm_btn -> {
                        UmConfig.getInstance().init(MyApplication.instance)
                        SPUtils.putBoolean(getSharedPreferences("agreement", MODE_PRIVATE),"isAgree",true)
                        lifecycleScope.launch {
                            OpenInstall.init(this@LoginActivity)
                            getInstallData()
                        }
                    }
                }
            }
            dialog?.show()
        }
    }

    fun getInstallData() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                val data = appData.getData()
                // Empty install data is not parsed. If the JSON has no "code" key, getString gives
                // null, which orEmpty turns into "".
                if (data.length > 0) {
                    var json = JSONObject.parseObject(data)
                    inviteCode= json.getString("code").orEmpty()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Asked for again on every onStart, so returning to this screen refreshes currIP.
        vm.getIP()
    }

    override fun showData() {
        vm.ipResult.observe(this, Observer {
            currIP=it
        })
        vm.loginResult.observe(this, Observer {result->
            lifecycleScope.launch{
                T.s(this@LoginActivity,"登录成功")
                SPUtils.put(SPUtils.getDefaultSharedPreferences(),"userid",result.userid)
                SPUtils.put(SPUtils.getDefaultSharedPreferences(),"TOKEN",result.token)
                SPUtils.put(SPUtils.getDefaultSharedPreferences(),"userSig",result.UserSig)
                delay(1000)
                val intent=Intent()
                // The caller gets RESULT_OK with an empty Intent. The session data is read from
                // preferences, not from the result.
                setResult(RESULT_OK,intent)
                finish()
            }

        })
        // Captured by the observer below and used only to build the user-info request.
        var wxToken = ""
        var wxOpenId = ""
        vm.wxTokenResult.observe(this, Observer {entity->
            wxToken = entity.access_token
            wxOpenId=entity.openid
            vm.getWxUserInfo(mutableMapOf(
                "access_token" to wxToken,
                "openid" to wxOpenId
            ))
        })

        // The last step of the chain. The IP and invitation code are whatever has arrived by this
        // moment, and either may still be empty.
        vm.wxUserInfoResult.observe(this, Observer {entity->
            vm.login(mutableMapOf(
                "openid" to entity.openid,
                "nickname" to entity.nickname,
                "headimgurl" to entity.headimgurl,
                "ip" to currIP.trim(),
                "invitationCode" to inviteCode
            ))
        })

    }

    override fun requestData() {
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.login_btn->{
                // Login is blocked until the box is ticked. Tapping policy_layout toggles the box.
                if(vb.policyCb.isChecked){
                    wxLogin()
                }else{
                    T.w(this@LoginActivity,"请勾选同意<用户协议>和<隐私政策>")
                }
            }
            R.id.policy_layout->{
                vb.policyCb.isChecked=!vb.policyCb.isChecked
            }
            R.id.user_tv->{
                startActivity( Intent(this@LoginActivity,WebActivity::class.java).putExtra("url",PublicConfig.user_agreement))
            }
            R.id.policy_tv->{
                startActivity( Intent(this@LoginActivity,WebActivity::class.java).putExtra("url",PublicConfig.private_privacy))
            }
        }
    }



    /**
     * 微信登录
     */
    fun wxLogin(){
        // Without the WeChat client no request is sent and the flow stops here.
        if (!MyApplication.wxApi.isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
            return;
        }
        val req= SendAuth.Req()
        // snsapi_userinfo grants access to the profile that the later getWxUserInfo call fetches.
        req.scope="snsapi_userinfo"
        req.state="com.solribex.life"
        MyApplication.wxApi.sendReq(req)
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑EventBus
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so an event posted before the register call in initView is still delivered. MAIN, so
     * the view model call runs on the UI thread. event.data is used as the authorization code.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WxLoginEvent) {
        vm.getWxToken(mutableMapOf(
            "appid" to PublicConfig.wx_appid,
            "secret" to PublicConfig.wx_secret,
            "code" to event.data,
            "grant_type" to "authorization_code"
        ))
    }
}
