/*
 * Fetches the day's task info and reports earned gold, each request running in a view model
 * coroutine through the base class onRequest. A JSON reply that is not empty is parsed with
 * fastjson and posted to taskInfoResult or addGoldResult. An empty reply posts nothing, so the
 * LiveData keeps whatever it held.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoldRewardsEntity
import com.solribex.life.mvvm.model.TaskInfoEntity
import kotlinx.coroutines.launch

class ShortVideoActivityVM : BaseViewModel() {

    var taskInfoResult = MutableLiveData<TaskInfoEntity>()

    var addGoldResult = MutableLiveData<GoldRewardsEntity>()

    fun dayTaskInfo() {
        viewModelScope.launch {
            val url = "/business/IntegralInfo/day"
            // Only the url is passed here; addGold also sends data with POST.
            val response = onRequest(url)
            if (!TextUtils.isEmpty(response)) {
                val result = JSONObject.parseObject(response,TaskInfoEntity::class.java)
                taskInfoResult.postValue(result)
            }
        }
    }

    fun addGold(data: Map<String, Any>){
        viewModelScope.launch {
            val url = "/business/IntegralInfo"
            val response = onRequest(url,data,HttpMethod.POST)
            if (!TextUtils.isEmpty(response)) {
                addGoldResult.postValue(JSONObject.parseObject(response,GoldRewardsEntity::class.java))
            }
        }
    }

}
