/*
 * Requests the goods category list through onRequest in viewModelScope and posts the parsed
 * GoodsCategoryListEntity to categoryList.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.GoodsCategoryListEntity
import kotlinx.coroutines.launch

class MallFragmentVM : BaseViewModel() {

    var categoryList = MutableLiveData<GoodsCategoryListEntity>()
    fun requestCategoryList() {
        viewModelScope.launch {
            val json = onRequest("/business/category/list")
            // A null or empty reply leaves categoryList unchanged, so observers keep its previous
            // value, or have none before the first successful reply.
            if (!TextUtils.isEmpty(json)){
                categoryList.postValue(JSONObject.parseObject(json, GoodsCategoryListEntity::class.java))
            }
        }
    }
}
