/*
 * Backs the short-drama details screen's task, wallet, coin-unlock and coin-claim requests. Each
 * public method launches a coroutine in viewModelScope, sends one request through the inherited
 * onRequest, and posts the fastjson-parsed reply to its own LiveData field. The methods share no
 * state and need no call order, so a screen observes the fields and calls the methods when it
 * needs fresh data.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.GoldRewardsEntity
import com.solribex.life.mvvm.model.TaskInfoEntity
import com.solribex.life.mvvm.model.WalletInfoEntity
import kotlinx.coroutines.launch

/**
 * 短剧详情VM
 */
class PlayletDetailsActivityVM : BaseViewModel() {

    /**
     * These fields are var, so replacing an instance would leave earlier observers attached to the
     * old one. Each field holds only the latest parsed reply of one endpoint.
     */
    var taskInfoResult: MutableLiveData<TaskInfoEntity> = MutableLiveData()
    var walletInfo: MutableLiveData<WalletInfoEntity> = MutableLiveData()
    var unlockResult: MutableLiveData<BaseEntity> = MutableLiveData()
    var addGoldResult: MutableLiveData<GoldRewardsEntity> = MutableLiveData()

    //任务中心详情
    fun dayTaskInfo() {
        // viewModelScope is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = onRequest("/business/IntegralInfo/day")
            // TextUtils.isEmpty is true for both null and an empty string, so a failed or blank
            // reply posts nothing and observers keep their previous value; every method uses the
            // same guard.
            if (!TextUtils.isEmpty(result)){
                // postValue hands the value to the main thread; if two replies are posted before
                // it runs, observers see only the last one.
                taskInfoResult.postValue(
                    JSONObject.parseObject(
                        result,
                        TaskInfoEntity::class.java
                    )
                )
            }
        }
    }

    //钱包信息
    fun requestWalletInfo() {
        viewModelScope.launch {
            val result = onRequest("/business/record/info")
            if (!TextUtils.isEmpty(result)){
                walletInfo.postValue(
                        JSONObject.parseObject(
                                result,
                                WalletInfoEntity::class.java
                        )
                )
            }
        }
    }


    //金币解锁
    fun goldUnlock() {
        viewModelScope.launch {
            // This is a POST with no body map, unlike addGold, and its reply is read only as a
            // BaseEntity.
            val result = onRequest("/business/record/xf", method = HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
                unlockResult.postValue(
                        JSONObject.parseObject(
                                result,
                                BaseEntity::class.java
                        )
                )
            }
        }
    }

    //领取金币
    fun addGold(data: Map<String, Any>) {
        // Each call starts its own coroutine, so repeated calls send separate requests whose
        // replies may arrive in any order.
        viewModelScope.launch {
            val result = onRequest("/business/IntegralInfo",data,HttpMethod.POST)
            if (!TextUtils.isEmpty(result)){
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
