/*
 * Loads a goods record by id and the daily task info, and sends gold-reward data, each in its own
 * coroutine in viewModelScope. Each method passes a path to the inherited onRequest, parses a
 * non-empty reply with fastjson into one entity type, and posts it to its own LiveData field for
 * the screen to observe. The three calls share no state and need no set order. An empty reply
 * posts nothing, so observers see no change.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoldRewardsEntity
import com.solribex.life.mvvm.model.GoodsInfoEntity
import com.solribex.life.mvvm.model.TaskInfoEntity
import kotlinx.coroutines.launch

class GoodsInfoActivityVM : BaseViewModel() {

    var goodsInfo: MutableLiveData<GoodsInfoEntity> = MutableLiveData()

    var taskInfoResult: MutableLiveData<TaskInfoEntity> = MutableLiveData()

    var addGoldResult: MutableLiveData<GoldRewardsEntity> = MutableLiveData()

    fun getGoodsInfo(id: String) {
        viewModelScope.launch {
            // The id goes into the path as given, so "42" gives /business/PriceInfo/42.
            val result = onRequest("/business/PriceInfo/%s".format(id))
            if (!TextUtils.isEmpty(result)) {
                goodsInfo.postValue(
                    JSONObject.parseObject(
                        result,
                        GoodsInfoEntity::class.java
                    )
                )
            }
        }
    }

    fun dayTaskInfo() {
        viewModelScope.launch {
            val result = onRequest("/business/IntegralInfo/day")
            if (!TextUtils.isEmpty(result)) {
                taskInfoResult.postValue(
                    JSONObject.parseObject(
                        result,
                        TaskInfoEntity::class.java
                    )
                )
            }
        }
    }

    fun addGold(data: Map<String, Any>) {
        viewModelScope.launch {
            // Unlike the two reads above, this one sends the caller's map with HttpMethod.POST.
            val result = onRequest("/business/IntegralInfo", data, HttpMethod.POST)
            if (!TextUtils.isEmpty(result)) {
                addGoldResult.postValue(
                    JSONObject.parseObject(
                        result,
                        GoldRewardsEntity::class.java
                    )
                )
            }
        }
    }

}
