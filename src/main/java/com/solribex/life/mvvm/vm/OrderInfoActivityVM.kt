/*
 * Loads one order's details by id and posts them to orderInfo, parsed with fastjson into
 * OrdreInfoEntity.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.OrdreInfoEntity
import kotlinx.coroutines.launch

class OrderInfoActivityVM : BaseViewModel() {
    var orderInfo = MutableLiveData<OrdreInfoEntity>()

    fun getOrderInfo(id: String) {
        viewModelScope.launch {
            // The id becomes the last path segment, so "7" requests /business/OrderInfo/7. An
            // empty reply leaves orderInfo unchanged.
            val result = onRequest(String.format("/business/OrderInfo/%s", id))
            if (!TextUtils.isEmpty(result)) {
                orderInfo.postValue(
                    JSONObject.parseObject(
                        result,
                        OrdreInfoEntity::class.java
                    )
                )
            }
        }
    }
}
