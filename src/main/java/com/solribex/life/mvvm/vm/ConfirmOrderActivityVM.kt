/*
 * Loads the address list and submits an order for a confirm-order screen. Each method launches a
 * coroutine in viewModelScope, calls onRequest on an endpoint, and parses a non-empty response
 * with fastjson. The parsed object is posted to a LiveData that the screen observes.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.model.SubmitOrderEntity
import kotlinx.coroutines.launch

class ConfirmOrderActivityVM : BaseViewModel() {

    var addressInfo = MutableLiveData<AddressListEntity>()

    var submitOrder = MutableLiveData<SubmitOrderEntity>()

    /**
     * The result is posted only when the response string is non-empty. A failed or empty request
     * leaves addressInfo as it was, and observers get no callback.
     */
    fun requestAddressInfo() {
        viewModelScope.launch {
            onRequest(
                apiUrl = "/business/address/list"
            ).let {
                if (!TextUtils.isEmpty(it)) {
                    addressInfo.postValue(JSONObject.parseObject(it, AddressListEntity::class.java))
                }
            }
        }
    }

    /**
     * The map is sent as the POST parameters, and the parsed response goes to submitOrder. The
     * coroutine is cancelled if the ViewModel is cleared first.
     */
    fun submitOrder(data: Map<String, Any>) {
        viewModelScope.launch {
            onRequest(
                apiUrl = "/business/OrderInfo",
                method = HttpMethod.POST,
                parameter = data
            ).let {
                if (!TextUtils.isEmpty(it)) {
                    submitOrder.postValue(JSONObject.parseObject(it, SubmitOrderEntity::class.java))
                }
            }
        }
    }
}
