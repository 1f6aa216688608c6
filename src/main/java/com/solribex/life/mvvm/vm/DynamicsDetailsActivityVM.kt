/*
 * Fetches one dynamics record and its comment list, and adds or deletes comments. Each call runs
 * the inherited onRequest in its own viewModelScope coroutine, which is cancelled when the
 * ViewModel is cleared. Every non-empty JSON reply is parsed by fastjson into an entity and posted
 * to one of four LiveData fields, the only way results reach the screen. The calls share no state
 * and need no order.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.CommentListEntity
import com.solribex.life.mvvm.model.DynamicsDetailsEntity
import kotlinx.coroutines.launch

class DynamicsDetailsActivityVM : BaseViewModel() {

    var detailsResult = MutableLiveData<DynamicsDetailsEntity>()

    fun getDynamincsDetails(id: String) {
        viewModelScope.launch {
            val str = onRequest(String.format("/business/message/%s", id))
            // An empty or null reply posts nothing, so observers get no update when a request
            // yields no body.
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, DynamicsDetailsEntity::class.java)
                // postValue works from any thread, and quick repeated posts may merge so that
                // observers see only the latest.
                detailsResult.postValue(obj)
            }
        }
    }

    var commentList = MutableLiveData<CommentListEntity>()

    fun getCommentList(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val str = onRequest("/business/comment/list", data)
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, CommentListEntity::class.java)
                commentList.postValue(obj)
            }
        }
    }

    val addCommentResult = MutableLiveData<BaseEntity>()

    fun submitComment(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val str = onRequest("/business/comment", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, BaseEntity::class.java)
                addCommentResult.postValue(obj)
            }
        }
    }

    val delCommentResult = MutableLiveData<BaseEntity>()

    fun delComment(id: String) {
        viewModelScope.launch {
            // Naming only the method leaves the request data at its default. For example, id "7"
            // sends DELETE /business/comment/7.
            val str = onRequest(String.format("/business/comment/%s", id), method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, BaseEntity::class.java)
                delCommentResult.postValue(obj)
            }
        }
    }

}
