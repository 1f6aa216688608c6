/*
 * Receives WeChat SDK callbacks by handing each incoming intent to the application's shared
 * IWXAPI, which calls back onResp. A successful login's auth code is posted on the default
 * EventBus as a WxLoginEvent, and the activity finishes after every response.
 */
package com.solribex.mall.five.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.solribex.life.config.MyApplication
import com.solribex.life.mvvm.model.WxLoginEvent
import com.solribex.life.util.T

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp) {
        // Codes other than the three listed show and post nothing, but still reach finish.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> T.s(this, "用户拒绝微信登录")
            BaseResp.ErrCode.ERR_USER_CANCEL -> T.s(this, "用户取消登录")
            BaseResp.ErrCode.ERR_OK -> {
                // Assumes every successful response here is a SendAuth.Resp from a login request.
                val authResp = baseResp as SendAuth.Resp
                var code = authResp.code
                EventBus.getDefault().post(WxLoginEvent(code))
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = MyApplication.wxApi
        api!!.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent matches the one just handled.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }


}
