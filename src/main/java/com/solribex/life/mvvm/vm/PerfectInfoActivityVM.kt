/*
 * Submits the user's completed profile with a PUT and uploads a picture file, each in its own
 * viewModelScope coroutine. Replies are parsed with fastjson and posted: the profile result to a
 * MutableLiveData and the upload result to a SingleLiveEvent. An empty reply posts nothing. The
 * two calls share no state, so any ordering between them is left to the caller.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.UploadEntity
import com.solribex.mylibrary.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class PerfectInfoActivityVM : BaseViewModel() {
    var perfectResult = MutableLiveData<BaseEntity>()
    var uploadResult = SingleLiveEvent<UploadEntity>()

    fun perfectUserInfo(data: Map<String, Any?>) {
        viewModelScope.launch {
            val result = onRequest(apiUrl = "/business/info", parameter = data, method = HttpMethod.PUT)
            if (!TextUtils.isEmpty(result)) {
                perfectResult.postValue(
                    JSONObject.parseObject(
                        result,
                        BaseEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * The url string is passed to uploadFile as its file argument, and the parsed UploadEntity
     * goes to uploadResult.
     */
    fun uploadImg(url: String) {
        viewModelScope.launch {
            val result = uploadFile(file = url)
            if (!TextUtils.isEmpty(result)) {
                uploadResult.postValue(
                    JSONObject.parseObject(
                        result,
                        UploadEntity::class.java
                    )
                )
            }
        }
    }
}
