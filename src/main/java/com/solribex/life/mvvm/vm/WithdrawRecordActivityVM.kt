/*
 * Requests the withdrawal record list with caller-supplied parameters. A coroutine in
 * viewModelScope parses any non-empty response into WithdrawRecordEntity and posts it to
 * recordResult.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.WithdrawRecordEntity
import kotlinx.coroutines.launch

class WithdrawRecordActivityVM : BaseViewModel() {

    var recordResult : MutableLiveData<WithdrawRecordEntity> = MutableLiveData()

    /**
     * Each call starts a new coroutine, so overlapping calls post in whatever order their
     * responses finish.
     */
    fun withdrawRecord(data: MutableMap<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("/business/tixian/list", data)
            if (!TextUtils.isEmpty(result)) {
                recordResult.postValue(JSONObject.parseObject(result, WithdrawRecordEntity:: class.java))
            }
        }
    }

}
