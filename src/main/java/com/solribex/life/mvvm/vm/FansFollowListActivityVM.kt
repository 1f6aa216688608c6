/*
 * Runs the follow-list, follow and unfollow requests through onRequest in viewModelScope
 * coroutines. Each non-empty JSON reply is parsed with fastjson and posted to that request's own
 * LiveData, so screens observe fansFollowList, followResult and cancelFollowResult separately.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.FansFollowListEntity
import kotlinx.coroutines.launch

class FansFollowListActivityVM:BaseViewModel() {

    var fansFollowList = MutableLiveData<FansFollowListEntity>()

    fun getFansFollowList(data: MutableMap<String, Any>){
       viewModelScope.launch {
           val result = onRequest("/business/follow/list", data)
           // A null or empty reply posts nothing, so observers get no update rather than a null
           // entity.
           if (!TextUtils.isEmpty(result)){
               fansFollowList.postValue(JSONObject.parseObject(result, FansFollowListEntity::class.java))
           }
       }
    }

    var followResult = MutableLiveData<BaseEntity>()

    fun follow(data: MutableMap<String, Any>){
        viewModelScope.launch {
            val result = onRequest("/business/follow", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                followResult.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }

    var cancelFollowResult = MutableLiveData<BaseEntity>()

    fun cancelFollow(data: MutableMap<String, Any>){
        viewModelScope.launch {
            // This uses the same path as follow, and only the PUT method tells unfollowing apart
            // from following.
            val result = onRequest("/business/follow", data, HttpMethod.PUT)
            if (!TextUtils.isEmpty(result)){
                cancelFollowResult.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }
}
