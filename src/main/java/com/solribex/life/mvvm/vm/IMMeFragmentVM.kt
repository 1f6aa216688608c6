/*
 * Sends the caller's map by POST through the inherited onRequest from a coroutine in
 * viewModelScope. A non-empty reply is parsed with fastjson into BaseEntity and posted to
 * authenticationResult.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import kotlinx.coroutines.launch

class IMMeFragmentVM : BaseViewModel() {

    var authenticationResult: MutableLiveData<BaseEntity> = MutableLiveData()

    fun authentication(data: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("/business/info/autonym", data, HttpMethod.POST)
            // An empty reply posts nothing, so an observer of authenticationResult gets no
            // callback for that call.
            if (!TextUtils.isEmpty(result)) {
                authenticationResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseEntity::class.java
                    )
                )
            }
        }
    }

}
