/*
 * Fetches the user's own published message list and deletes single messages through onRequest from
 * BaseViewModel, each call in its own viewModelScope coroutine. Each response string is parsed
 * with fastjson into DynamicListEntity and posted to a LiveData the screen observes. An empty
 * response posts nothing.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.DynamicListEntity
import kotlinx.coroutines.launch

class MyPublishedActivityVM : BaseViewModel() {
    var myDynamicList = MutableLiveData<DynamicListEntity>()
    var delResult = MutableLiveData<DynamicListEntity>()

    fun getMyDynamicList(data: Map<String, Any?>){
        viewModelScope.launch {
            val result = onRequest("/business/message/list", data)
            if (!TextUtils.isEmpty(result)) {
                myDynamicList.postValue(
                    JSONObject.parseObject(
                        result,
                        DynamicListEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * The id goes into the path, so id "42" sends DELETE to /business/message/42. The reply is
     * parsed as DynamicListEntity and posted to delResult.
     */
    fun delDynamic(id: String) {
        viewModelScope.launch {
            val result =
                onRequest(String.format("/business/message/%s", id), method = HttpMethod.DELETE)
            if (!TextUtils.isEmpty(result)) {
                delResult.postValue(
                    JSONObject.parseObject(
                        result,
                        DynamicListEntity::class.java
                    )
                )
            }
        }
    }
}
