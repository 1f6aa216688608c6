/*
 * Uploads picked image files and publishes a post in coroutines tied to the view model, each
 * through a helper from BaseViewModel. A reply that is not empty is parsed with fastjson and
 * posted to the matching live event for the screen to observe. The two calls are independent, so
 * publishDynamic does not wait for an upload; the caller controls the order.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.UploadsEntity
import com.solribex.mylibrary.utils.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch

class PublishDynamicActivityVM : BaseViewModel() {

    var uploadResult = SingleLiveEvent<UploadsEntity>()
    var publishResult = SingleLiveEvent<BaseEntity>()

    fun uploadImg(urls: List<File>) {
        viewModelScope.launch {
            val response = uploadFiles(urls)
            // An empty or null reply posts nothing, so observers of uploadResult get no signal for
            // that attempt.
            if (!TextUtils.isEmpty(response)) {
                val result = JSONObject.parseObject(response,UploadsEntity::class.java)
                uploadResult.postValue(result)
            }
        }
    }

    fun publishDynamic(data: Map<String, Any>) {
        viewModelScope.launch {
            val url = "/business/message"
            // The path is passed as written, together with data and POST, and the reply comes back
            // as a string.
            val response = onRequest(url, data, HttpMethod.POST)
            if (!TextUtils.isEmpty(response)) {
                val result = JSONObject.parseObject(response,BaseEntity::class.java)
                publishResult.postValue(result)
            }
        }
    }
}
