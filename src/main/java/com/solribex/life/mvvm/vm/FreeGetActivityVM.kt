/*
 * Requests a goods list in a viewModelScope coroutine and posts the parsed GoodsListEntity to
 * goodsList for the screen to observe.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoodsListEntity
import kotlinx.coroutines.launch

class FreeGetActivityVM:BaseViewModel() {
    var goodsList = MutableLiveData<GoodsListEntity>()

    fun getGoodsList(parameter:MutableMap<String,Any>){
        viewModelScope.launch {
            val result = onRequest("/business/PriceInfo/qiandao", parameter)
            // A null or empty reply is skipped, so goodsList keeps its last value instead of
            // receiving a null.
            if (!TextUtils.isEmpty(result)){
                goodsList.postValue(JSONObject.parseObject(result, GoodsListEntity::class.java))
            }
        }
    }
}
