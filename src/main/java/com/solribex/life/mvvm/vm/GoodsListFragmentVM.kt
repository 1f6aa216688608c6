/*
 * Fetches the goods list for a fragment. The caller's parameter map goes to the inherited
 * onRequest, and a non-empty reply is parsed with fastjson into GoodsListEntity and posted to
 * goodsList.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoodsListEntity
import kotlinx.coroutines.launch

class GoodsListFragmentVM : BaseViewModel() {

    var goodsList: MutableLiveData<GoodsListEntity> = MutableLiveData()

    /**
     * Passes isLoading = false, unlike the other view models' calls. An empty reply leaves
     * goodsList untouched.
     */
    fun getGoodsList(parameter: Map<String, Any>) {
        viewModelScope.launch {
            val result = onRequest("/business/PriceInfo/list", parameter, isLoading = false)
            if (!TextUtils.isEmpty(result)) {
                // Each call posts a whole new entity, which replaces the previous value rather
                // than adding to it.
                goodsList.postValue(
                    JSONObject.parseObject(result, GoodsListEntity::class.java)
                )
            }
        }
    }

}
