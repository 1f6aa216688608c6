/*
 * Loads the day's task info, sends a sign request and queries a dictionary list, each through
 * onRequest inside viewModelScope. Each non-empty reply is parsed with fastjson into its entity
 * and posted to that call's own LiveData, and the three calls share no state.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.DicEntity
import com.solribex.life.mvvm.model.GoldRewardsEntity
import com.solribex.life.mvvm.model.TaskInfoEntity
import kotlinx.coroutines.launch

class MakeGoldActivityVM : BaseViewModel() {
    var taskInfoResult = MutableLiveData<TaskInfoEntity>()
    fun dayTaskInfo() {
        viewModelScope.launch {
            val json = onRequest("/business/IntegralInfo/day")
            // TextUtils.isEmpty is true for both null and a zero-length string, so either case
            // posts nothing and observers keep their last value.
            if (!TextUtils.isEmpty(json)) {
                // postValue hands the value to the main thread, so if two calls finish before it
                // runs, observers see only the later one.
                taskInfoResult.postValue(JSONObject.parseObject(json, TaskInfoEntity::class.java))
            }
        }
    }

    var singResult = MutableLiveData<GoldRewardsEntity>()
    fun sign(data: MutableMap<String, Any?>) {
        viewModelScope.launch {
            val json = onRequest("/business/IntegralInfo",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(json)) {
                singResult.postValue(JSONObject.parseObject(json, GoldRewardsEntity::class.java))
            }
        }
    }

    var dicResult = MutableLiveData<DicEntity>()
    fun queryDic(data: MutableMap<String, Any?>) {
        viewModelScope.launch {
            val json = onRequest("/business/dictionary/list",data)
            if (!TextUtils.isEmpty(json)) {
                dicResult.postValue(JSONObject.parseObject(json, DicEntity::class.java))
            }
        }
    }
}
