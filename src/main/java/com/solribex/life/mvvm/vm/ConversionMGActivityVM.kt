/*
 * Fetches one order by its code and confirms its pickup. Each request runs in a viewModelScope
 * coroutine, and its non-empty response is parsed with fastjson and posted to the matching
 * LiveData. The two calls are independent: the confirmation does not read orderInfo, and the
 * caller supplies its data map.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.OrdreInfoEntity
import kotlinx.coroutines.launch

class ConversionMGActivityVM : BaseViewModel() {

    var orderInfo = MutableLiveData<OrdreInfoEntity>()
    var confirmedResult = MutableLiveData<BaseEntity>()

    /**
     * The code becomes a path segment by plain formatting. For example, code "A1" yields
     * "/business/OrderInfo/dd/A1", and no URL encoding is applied here.
     */
    fun getOrderInfo(code: String) {
        viewModelScope.launch {
            onRequest(
                apiUrl = String.format("/business/OrderInfo/dd/%s", code)
            ).let {
                if (!TextUtils.isEmpty(it)) {
                    orderInfo.postValue(
                        JSONObject.parseObject(
                            it,
                            OrdreInfoEntity::class.java
                        )
                    )
                }
            }
        }
    }


    /**
     * Uses PUT on the same path that submitOrder in ConfirmOrderActivityVM POSTs to. The reply is
     * read only as a BaseEntity.
     */
    fun confirmedPickUp(data: Map<String, Any>) {
        viewModelScope.launch {
            onRequest(
                apiUrl = "/business/OrderInfo",
                method = HttpMethod.PUT,
                parameter = data
            ).let {
                // postValue can run off the main thread. If several results are posted before the
                // main thread dispatches, observers see only the last one.
                if (!TextUtils.isEmpty(it)) {
                    confirmedResult.postValue(
                        JSONObject.parseObject(
                            it,
                            BaseEntity::class.java
                        )
                    )
                }
            }
        }
    }
}
