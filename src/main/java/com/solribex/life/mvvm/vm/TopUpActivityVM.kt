/*
 * Fetches the list of top-up options and submits top-up orders. Each call launches a coroutine in
 * viewModelScope, awaits onRequest, and uses fastjson to parse any non-empty response into the
 * LiveData that observers read.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.TopUpItemEntity
import com.solribex.life.mvvm.model.TopupOrderEntity
import kotlinx.coroutines.launch

class TopUpActivityVM : BaseViewModel() {

    var topupListResult : MutableLiveData<TopUpItemEntity> = MutableLiveData()

    fun topupList() {
        viewModelScope.launch {
            var result = onRequest("/business/Recharge/list")
            // An empty response string posts nothing, so observers keep their last value.
            if (!TextUtils.isEmpty(result)) {
                topupListResult.postValue(JSONObject.parseObject(result, TopUpItemEntity:: class.java))
            }
        }
    }

    var topupResult : MutableLiveData<TopupOrderEntity> = MutableLiveData()

    /**
     * data is forwarded unchanged to onRequest together with HttpMethod.POST.
     */
    fun topup(data: Map<String, Any?>) {
        viewModelScope.launch {
            var result = onRequest("/business/record/top", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                topupResult.postValue(JSONObject.parseObject(result, TopupOrderEntity:: class.java))
            }
        }
    }

}
