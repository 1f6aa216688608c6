/*
 * Requests /business/winfo/list with caller-supplied parameters inside viewModelScope and
 * publishes the response, parsed by fastjson into ContentListEntity, through contentList for
 * observers.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.ContentListEntity
import kotlinx.coroutines.launch

class CircleContentFragmentVM : BaseViewModel() {

    var contentList = MutableLiveData<ContentListEntity>()

    fun getContentList(data: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("/business/winfo/list",data)
            // An empty or null response posts nothing, so observers keep their previous list.
            if (!TextUtils.isEmpty(result)) {
                contentList.postValue(JSONObject.parseObject(result, ContentListEntity::class.java))
            }
        }
    }

}
