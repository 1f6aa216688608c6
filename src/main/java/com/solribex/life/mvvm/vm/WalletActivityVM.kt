/*
 * Loads wallet info and triggers gold conversion and withdrawal. Each method launches its own
 * coroutine in viewModelScope and posts the fastjson-parsed response to a separate LiveData. The
 * three calls do not depend on each other and can run in any order.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.WalletInfoEntity
import com.solribex.life.mvvm.model.WithdrawResultEntity
import kotlinx.coroutines.launch

class WalletActivityVM : BaseViewModel() {

    var walletInfo : MutableLiveData<WalletInfoEntity> = MutableLiveData()

    fun requestWalletInfo() {
        viewModelScope.launch {
            val result = onRequest("/business/record/info")
            // postValue hands the parsed entity to the main thread, so if several results arrive
            // before dispatch, observers see only the latest.
            if (!TextUtils.isEmpty(result)) {
                walletInfo.postValue(JSONObject.parseObject(result, WalletInfoEntity:: class.java))
            }
        }
    }

    var convertResult : MutableLiveData<BaseEntity> = MutableLiveData()

    fun goldConvert() {
        viewModelScope.launch {
            val result = onRequest("/business/record/zh")
            if (!TextUtils.isEmpty(result)) {
                convertResult.postValue(JSONObject.parseObject(result, BaseEntity:: class.java))
            }
        }
    }

    var withdrawResult : MutableLiveData<WithdrawResultEntity> = MutableLiveData()

    fun withdraw() {
        viewModelScope.launch {
            // The named argument sends POST while keeping onRequest's defaults for the parameters
            // it omits.
            val result = onRequest("/business/record/tx", method = HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                withdrawResult.postValue(JSONObject.parseObject(result, WithdrawResultEntity:: class.java))
            }
        }
    }

}
