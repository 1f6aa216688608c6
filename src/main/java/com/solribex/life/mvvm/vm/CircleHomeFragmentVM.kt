/*
 * Loads the category list from /business/sort/list with no parameters and publishes it, parsed by
 * fastjson into CategoryListEntity, through categoryList; the request runs in viewModelScope and
 * stops if the model is cleared.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.CategoryListEntity
import kotlinx.coroutines.launch

class CircleHomeFragmentVM : BaseViewModel() {

    var categoryList = MutableLiveData<CategoryListEntity>()

    fun requestCategoryList() {
        viewModelScope.launch {
            val result = onRequest("/business/sort/list")
            if (!TextUtils.isEmpty(result)) {
                categoryList.postValue(JSONObject.parseObject(result,CategoryListEntity::class.java))
            }
        }
    }

}
