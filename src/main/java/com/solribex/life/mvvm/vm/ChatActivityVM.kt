/*
 * Sends two chat-screen requests. Each launches in viewModelScope, parses the reply with fastjson
 * and posts it to its own LiveData. An empty reply is skipped, so observers are not notified.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.UserRelationEntity

import kotlinx.coroutines.launch

class ChatActivityVM : BaseViewModel() {
    var userRelation: MutableLiveData<UserRelationEntity> = MutableLiveData()
    var expendResult: MutableLiveData<BaseEntity> = MutableLiveData()
    /**
     * The caller's map goes out as the request parameters, and the reply is parsed as a
     * UserRelationEntity.
     */
    fun getUserRelation(data: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest(
                "/business/follow/guanzhu",
                data
            )
            if (!TextUtils.isEmpty(result)) {
                userRelation.postValue(JSONObject.parseObject(result, UserRelationEntity::class.java))
            }
        }
    }

    /**
     * Sends no parameters, and the reply is read only as a BaseEntity.
     */
    fun expendGold() {
        viewModelScope.launch {
            val result = onRequest(
                "/business/record/xx"
            )
            if (!TextUtils.isEmpty(result)) {
                expendResult.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }
}
