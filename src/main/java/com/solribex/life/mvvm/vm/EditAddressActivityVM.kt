/*
 * Saves an address, either creating or updating it, and loads one address by id. Each call runs
 * the inherited onRequest in a viewModelScope coroutine. Non-empty JSON replies are parsed by
 * fastjson and posted to saveAddress or addressInfo, and empty replies post nothing.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.AddressInfoEntity
import com.solribex.life.mvvm.model.BaseEntity
import kotlinx.coroutines.launch

class EditAddressActivityVM : BaseViewModel() {

    /**
     * 保存地址
     */
    var saveAddress = MutableLiveData<BaseEntity>()

    /**
     * 保存地址
     * @param type 0-保存新地址；1-保存修改地址
     */
    fun saveAddress(parameter: Map<String, Any?>, type: Int) {
        viewModelScope.launch {
            // Only 0 selects POST. Any other type, such as 1, sends PUT to the same path.
            val method = if (type == 0) HttpMethod.POST else HttpMethod.PUT
            val str = onRequest("/business/address", parameter, method)
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, BaseEntity::class.java)
                saveAddress.postValue(obj)
            }
        }
    }

    /**
     * 获取地址信息
     */
    var addressInfo = MutableLiveData<AddressInfoEntity>()

    fun queryAddressInfo(id: String) {
        viewModelScope.launch {
            // For example, id "3" requests GET /business/address/3, and the reply is parsed as an
            // AddressInfoEntity.
            val str = onRequest(String.format("/business/address/%s", id), method = HttpMethod.GET)
            if (!TextUtils.isEmpty(str)) {
                val obj = JSONObject.parseObject(str, AddressInfoEntity::class.java)
                addressInfo.postValue(obj)
            }
        }
    }

}
