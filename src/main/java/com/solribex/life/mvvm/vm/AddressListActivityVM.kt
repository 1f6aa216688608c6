/*
 * Runs the address list, save and delete network calls. Each call starts a coroutine in
 * viewModelScope and parses the JSON reply with fastjson. The parsed reply is posted to a separate
 * LiveData for each operation, so the screen observes each result on its own. An empty reply posts
 * nothing, so observers keep the last value they saw.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.AddressListEntity
import com.solribex.life.mvvm.model.BaseEntity

import kotlinx.coroutines.launch

class AddressListActivityVM : BaseViewModel() {
    var addressInfo: MutableLiveData<AddressListEntity> = MutableLiveData()
    var saveAddress: MutableLiveData<BaseEntity> = MutableLiveData()
    var delAddress: MutableLiveData<BaseEntity> = MutableLiveData()
    fun requestAddressInfo() {
        viewModelScope.launch {
            val result = onRequest("/business/address/list")
            // A failed or empty reply is skipped, so addressInfo is not updated.
            if (!TextUtils.isEmpty(result)) {
                addressInfo.postValue(
                    JSONObject.parseObject(result, AddressListEntity::class.java)
                )
            }
        }
    }

    /**
     * A type of 0 creates the address with POST, and any other value updates it with PUT on the
     * same path and parameters.
     */
    fun saveAddress(parameter: Map<String, Any>, type: Int) {
        viewModelScope.launch {
            val httpMethod = if (type == 0) {
                HttpMethod.POST
            } else {
                HttpMethod.PUT
            }
            val result = onRequest("/business/address", parameter, httpMethod)
            if (!TextUtils.isEmpty(result)) {
                saveAddress.postValue(
                    JSONObject.parseObject(result, BaseEntity::class.java)
                )
            }
        }
    }

    /**
     * The id is put into the path, so "12" requests /business/address/12 with DELETE.
     */
    fun delAddress(id: String) {
        viewModelScope.launch {
            val result = onRequest(
                "/business/address/%s".format(id),
                method = HttpMethod.DELETE
            )
            if (!TextUtils.isEmpty(result)) {
                delAddress.postValue(
                    JSONObject.parseObject(result, BaseEntity::class.java)
                )
            }
        }
    }
}
