/*
 * Queries /business/info/tj with the caller's map in a viewModelScope coroutine, parses a
 * non-empty reply with fastjson into FriendListEntity and posts it to friednList; a null or empty
 * reply posts nothing.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.FriendListEntity
import kotlinx.coroutines.launch

class FriendsListFragmentVM : BaseViewModel() {

    var friednList = MutableLiveData<FriendListEntity>();

    fun queryFriend(data: MutableMap<String, Any>){
        viewModelScope.launch {
            val frientResultJSONString: String? = onRequest("/business/info/tj", data)
            if (!TextUtils.isEmpty(frientResultJSONString)) {
                friednList.postValue(JSONObject.parseObject(frientResultJSONString,FriendListEntity::class.java))
            }
        }
    }
}
