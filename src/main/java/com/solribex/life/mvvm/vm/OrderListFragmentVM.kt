/*
 * Requests an order list with parameters from the caller in a viewModelScope coroutine, then posts
 * the fastjson-parsed OrderListEntity to orderList for observers.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.OrderListEntity
import kotlinx.coroutines.launch

class OrderListFragmentVM : BaseViewModel() {
    var orderList = MutableLiveData<OrderListEntity>()

    fun getOrderList(data: Map<String, Any?>) {
        viewModelScope.launch {
            // Each non-empty reply replaces the previously posted list. An empty reply posts
            // nothing, so observers keep the last value.
            val result = onRequest("/business/OrderInfo/list", data)
            if (!TextUtils.isEmpty(result)) {
                orderList.postValue(
                    JSONObject.parseObject(
                        result,
                        OrderListEntity::class.java
                    )
                )
            }
        }
    }
}
