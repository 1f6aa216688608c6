/*
 * Backs a detail screen: it loads one item by ID, lists and adds comments, and deletes a comment,
 * each through onRequest inside viewModelScope. Every method parses the response string with
 * fastjson and posts it to its own LiveData, so the screen observes four independent results. Each
 * call launches its own coroutine, so results may arrive in any order.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.CommentListEntity
import com.solribex.life.mvvm.model.ContentDetailsEntity
import kotlinx.coroutines.launch

class CircleDetailsActivityVM : BaseViewModel() {

    var detailsResutl = MutableLiveData<ContentDetailsEntity>()
    var commentList = MutableLiveData<CommentListEntity>()
    var delResult = MutableLiveData<BaseEntity>()
    var addResult = MutableLiveData<BaseEntity>()

    /**
     * 根据ID获取文章内容
     */
    fun getContentDetails(id: String) {
        viewModelScope.launch {
            // The ID is inserted into the path as-is; for example, id "42" gives
            // /business/winfo/42.
            val url = String.format("/business/winfo/%s", id)
            val result = onRequest(url)
            if (!TextUtils.isEmpty(result)) {
                detailsResutl.postValue(
                    JSONObject.parseObject(
                        result,
                        ContentDetailsEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * 获取评论列表
     */
    fun getCommentList(data: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("/business/wcomment/list", data)
            if (!TextUtils.isEmpty(result)) {
                commentList.postValue(
                    JSONObject.parseObject(
                        result,
                        CommentListEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * 删除评论
     */
    fun delComment(id: String) {
        viewModelScope.launch {
            val url = String.format("/business/wcomment/%s", id)
            // The named argument skips the parameter map, so this delete sends only the path built
            // from the ID.
            val result = onRequest(url, method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(result)) {
                delResult.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }

    /**
     * 添加评论
     */
    fun addComment(data: Map<String, Any>) {
        viewModelScope.launch {
            // The caller's map is sent with POST, and the outcome arrives on addResult rather than
            // as a refreshed commentList.
            val result = onRequest("/business/wcomment", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                addResult.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }
}
