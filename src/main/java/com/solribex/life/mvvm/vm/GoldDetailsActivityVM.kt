/*
 * Requests /business/IntegralInfo/list with the caller's map in a viewModelScope coroutine, parses
 * a non-empty reply with fastjson into GoldDetailsEntity and posts it to detailsResult; a null or
 * empty reply leaves observers unchanged.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoldDetailsEntity
import kotlinx.coroutines.launch

class GoldDetailsActivityVM : BaseViewModel() {

    var detailsResult = MutableLiveData<GoldDetailsEntity>()

    fun goldDetails(data:MutableMap<String, Any>){
        viewModelScope.launch {
            val detailsJSONString: String? = onRequest("/business/IntegralInfo/list",data)
            if (!TextUtils.isEmpty(detailsJSONString)) {
                detailsResult.postValue(JSONObject.parseObject(detailsJSONString,GoldDetailsEntity::class.java))
            }
        }
    }
}
