/*
 * Login-screen view model that runs each network request in a viewModelScope coroutine through
 * BaseViewModel's onRequest and publishes the outcome on its own LiveData. Every method follows
 * the same path: request, ignore empty responses, parse the JSON with fastjson (except the IP
 * lookup, which posts the raw string), then postValue. The WeChat token and user-info calls go to
 * BaserUrl.wx_api paths, while login posts to a relative path.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.LoginResult
import com.solribex.life.mvvm.model.WxTokenEntity
import com.solribex.life.mvvm.model.WxUserInfoEntity
import com.solribex.life.net.BaserUrl
import kotlinx.coroutines.launch

class LoginActivityVM : BaseViewModel() {
    /**
     * Updated with postValue, so results delivered from coroutines reach observers on the main
     * thread.
     */
    var loginResult: MutableLiveData<LoginResult> = MutableLiveData()
    var ipResult:MutableLiveData<String> = MutableLiveData()
    var wxTokenResult:MutableLiveData<WxTokenEntity> = MutableLiveData()
    var wxUserInfoResult:MutableLiveData<WxUserInfoEntity> = MutableLiveData()


    fun getIP() {
        viewModelScope.launch {
            val result = onRequest(apiUrl = BaserUrl.ip_lookup)
            // An empty or null response posts nothing, so observers keep their previous value
            // rather than seeing a failure.
            if (!TextUtils.isEmpty(result)) {
                ipResult.postValue(result)
            }
        }
    }

    fun login(parameter: MutableMap<String, Any?>) {
        viewModelScope.launch {
            // Sent as POST, with the final argument passed as true, unlike the two WeChat
            // requests.
            val result = onRequest("/login", parameter, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(result)) {
                var entity = JSONObject.parseObject(result, LoginResult::class.java)
                loginResult.postValue(entity)
            }
        }
    }

    fun getWxToken(parameter: MutableMap<String, Any?>) {
        viewModelScope.launch {
            // No method is given, so this uses onRequest's default, as getWxUserInfo does.
            val result = onRequest(BaserUrl.wx_api + "/sns/oauth2/access_token", parameter)
            if (!TextUtils.isEmpty(result)) {
                var entity = JSONObject.parseObject(result, WxTokenEntity::class.java)
                wxTokenResult.postValue(entity)
            }
        }
    }

    fun getWxUserInfo(parameter: MutableMap<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(BaserUrl.wx_api + "/sns/userinfo", parameter)
            if (!TextUtils.isEmpty(result)) {
                var entity = JSONObject.parseObject(result, WxUserInfoEntity::class.java)
                wxUserInfoResult.postValue(entity)
            }
        }
    }

}
