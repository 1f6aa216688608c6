/*
 * Sends an identity check and a dynamic post as POST requests through onRequest in viewModelScope.
 * Each non-empty reply is parsed with fastjson and posted to a result holder that the view
 * observes.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.RealResultEntity
import com.solribex.mylibrary.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class MakingFriendsActivityVM: BaseViewModel() {

    var authenticationResult = MutableLiveData<RealResultEntity>()
    fun authentication(data: Map<String, Any?>) {
        viewModelScope.launch {
            val json = onRequest("/business/info/autonym",data,HttpMethod.POST)
            // A null or empty reply posts nothing, so the observer gets no callback for that call.
            if (!TextUtils.isEmpty(json)) {
                authenticationResult.postValue(JSONObject.parseObject(json, RealResultEntity::class.java))
            }
        }
    }
    /**
     * publishResult is a SingleLiveEvent rather than a MutableLiveData, yet it is filled the same
     * way through postValue.
     */
    var publishResult = SingleLiveEvent<BaseEntity>()
    fun publishDynamic(data: Map<String, Any?>) {
        viewModelScope.launch {
            val json = onRequest("/business/message",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(json)) {
                publishResult.postValue(JSONObject.parseObject(json, BaseEntity::class.java))
            }
        }
    }
}
