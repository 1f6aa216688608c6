/*
 * Fetches a list for the plaza fragment. getDynamicList passes the caller's map to the inherited
 * onRequest with no explicit method, parses a non-empty reply into DynamicListEntity, and posts it
 * to dynamicListResult.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.DynamicListEntity
import kotlinx.coroutines.launch

class IMPlazaFragmentVM : BaseViewModel() {

    var dynamicListResult: MutableLiveData<DynamicListEntity> = MutableLiveData()

    fun getDynamicList(data: Map<String, Any>) {
        // Launched in viewModelScope, so the coroutine is cancelled once the view model is
        // cleared.
        viewModelScope.launch {
            val result = onRequest("/business/message/list", data)
            if (!TextUtils.isEmpty(result)) {
                dynamicListResult.postValue(
                    JSONObject.parseObject(
                        result,
                        DynamicListEntity::class.java
                    )
                )
            }
        }
    }

}
