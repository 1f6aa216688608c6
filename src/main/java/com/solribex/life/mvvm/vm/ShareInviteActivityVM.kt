/*
 * Loads an invite list and submits an invite binding, each in its own coroutine scoped to the view
 * model, through the base class onRequest. A reply that is not empty is parsed with fastjson into
 * the matching entity and posted to LiveData. An empty reply posts nothing, so the LiveData keeps
 * its previous value.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.InviteListEntity
import kotlinx.coroutines.launch

class ShareInviteActivityVM : BaseViewModel() {

    var inviteList = MutableLiveData<InviteListEntity>()

    /**
     * Receives the parsed reply of bindingInvite.
     */
    var bingding = MutableLiveData<BaseEntity>()

    fun requestInviteList() {
        viewModelScope.launch {
            val url = "/business/IntegralInfo/fenhong"
            val response = onRequest(url)
            if (!TextUtils.isEmpty(response)) {
                val result = JSONObject.parseObject(response, InviteListEntity::class.java)
                inviteList.postValue(result)
            }
        }
    }

    /**
     * Unlike the other request methods here, data may hold null values, and the map goes to
     * onRequest as it is.
     */
    fun bindingInvite(data: Map<String, Any?>) {
        viewModelScope.launch {
            val url = "/system/user/upuser"
            // This is the same POST call as elsewhere, except for the trailing true passed to
            // onRequest.
            val response = onRequest(url, data, HttpMethod.POST, true)
            if (!TextUtils.isEmpty(response)) {
                val result = JSONObject.parseObject(response, BaseEntity::class.java)
                bingding.postValue(result)
            }
        }
    }

}
