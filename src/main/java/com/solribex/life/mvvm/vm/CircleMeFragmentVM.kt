/*
 * Requests /business/winfo/list, the same endpoint CircleContentFragmentVM uses, with whatever
 * parameters the caller passes, and posts the parsed ContentListEntity to contentList.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.ContentListEntity
import kotlinx.coroutines.launch

class CircleMeFragmentVM : BaseViewModel() {

    var contentList = MutableLiveData<ContentListEntity>()

    fun getContentList(data: Map<String, Any>) {

        viewModelScope.launch {
            val result = onRequest("/business/winfo/list",data)
            // postValue delivers on the main thread, and an empty response leaves contentList
            // untouched.
            if (!TextUtils.isEmpty(result)) {
                contentList.postValue(JSONObject.parseObject(result, ContentListEntity::class.java))
            }
        }
    }
}
