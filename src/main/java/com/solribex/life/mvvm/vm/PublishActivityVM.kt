/*
 * Drives the publish screen: it loads the category list, uploads image files and posts the final
 * form map. Each method launches its own viewModelScope coroutine, calls an inherited request
 * helper and, when the reply is non-empty, posts the fastjson-parsed entity. Nothing here orders
 * upload before publish, because the publish map is built entirely by the caller.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.CategoryListEntity
import com.solribex.life.mvvm.model.UploadsEntity
import com.solribex.mylibrary.utils.SingleLiveEvent
import java.io.File
import kotlinx.coroutines.launch

/**
 * 上传发布vm
 */
class PublishActivityVM : BaseViewModel() {

    /**
     * categoryList is plain MutableLiveData, while the upload and publish results use
     * SingleLiveEvent from the project's utility library.
     */
    var categoryList: MutableLiveData<CategoryListEntity> = MutableLiveData()
    var uploadResult: SingleLiveEvent<UploadsEntity> = SingleLiveEvent()
    var publishResult: SingleLiveEvent<BaseEntity> = SingleLiveEvent()

    //获取分类列表
    fun requestCategoryList() {
        viewModelScope.launch {
            val result = onRequest("/business/sort/list")
            // A null or empty reply posts nothing, so observers get no signal that the request
            // failed.
            if (!TextUtils.isEmpty(result)){
                categoryList.postValue(
                    JSONObject.parseObject(
                        result,
                        CategoryListEntity::class.java
                    )
                )
            }
        }
    }
    //上传图片
    fun uploadImg(urls: List<File>) {
        viewModelScope.launch {
            // All files are sent in one uploadFiles call, and the response is parsed as a single
            // UploadsEntity. No check for an empty list is made here.
            val result = uploadFiles(urls)
            if (!TextUtils.isEmpty(result)){
                uploadResult.postValue(
                    JSONObject.parseObject(
                        result,
                        UploadsEntity::class.java
                    )
                )
            }
        }
    }
    //发布
    fun publish(data: Map<String, Any?>){

        viewModelScope.launch {
            //post
            val result = onRequest("/business/winfo",data,HttpMethod.POST)
            // Any non-empty reply is posted without its fields being inspected, so judging success
            // is left to the observer of publishResult.
            if (!TextUtils.isEmpty(result)){
                publishResult.postValue(
                        JSONObject.parseObject(
                                result,
                                BaseEntity::class.java
                        )
                )
            }
        }

    }
}
