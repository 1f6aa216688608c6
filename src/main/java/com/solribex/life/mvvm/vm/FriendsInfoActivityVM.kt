/*
 * Sends four requests through the inherited onRequest helper, each in its own viewModelScope
 * coroutine: a message list, follow, unfollow, and deletion of a message by id. Each method parses
 * a non-empty reply with fastjson and posts the result to the LiveData declared just above it. A
 * null or empty reply posts nothing, so observers keep their previous value. The methods share no
 * other state and need no call order.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.DynamicListEntity
import kotlinx.coroutines.launch

class FriendsInfoActivityVM : BaseViewModel() {

    var myDynamicList = MutableLiveData<DynamicListEntity>()

    fun getMyDynamicList(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val myDynamicListJSONString: String? = onRequest("/business/message/list", data)
            if (!TextUtils.isEmpty(myDynamicListJSONString)) {
                // postValue hands the value to the main thread; if several arrive before it runs,
                // observers see only the last.
                myDynamicList.postValue(JSONObject.parseObject(myDynamicListJSONString, DynamicListEntity::class.java))
            }
        }
    }

    var followResult = MutableLiveData<BaseEntity>()

    fun follow(data:MutableMap<String, Any>){
        viewModelScope.launch {
            val followResultJSONString: String? = onRequest("/business/follow", data,HttpMethod.POST)
            if (!TextUtils.isEmpty(followResultJSONString)) {
                followResult.postValue(JSONObject.parseObject(followResultJSONString, BaseEntity::class.java))
            }
        }
    }



    var cancelFollowResult = MutableLiveData<BaseEntity>()

    fun cancelFollow(data:MutableMap<String, Any>){
        viewModelScope.launch {
            // Same path as follow; only PUT versus POST separates unfollow from follow, and each
            // reply goes to its own holder.
            val cancelFollowResultJSONString: String? = onRequest("/business/follow", data,HttpMethod.PUT)
            if (!TextUtils.isEmpty(cancelFollowResultJSONString)) {
                cancelFollowResult.postValue(JSONObject.parseObject(cancelFollowResultJSONString, BaseEntity::class.java))
            }
        }
    }


    var delResult = MutableLiveData<DynamicListEntity>()

    fun delDynamic(id: String) {
        viewModelScope.launch {
            val delResultJSONString: String? =
                onRequest("/business/message/${id}", method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(delResultJSONString)) {
                delResult.postValue(JSONObject.parseObject(delResultJSONString, DynamicListEntity::class.java))
            }
        }
    }
}
