/*
 * Supplies main-screen data to observers. Each request method launches a coroutine in
 * viewModelScope and calls the base class's onRequest with a path. When the returned string is
 * non-empty, it is parsed with fastjson into an entity and posted to that method's LiveData. An
 * empty result posts nothing, so observers keep their previous value. fileDown instead streams a
 * file through RxHttp, posting progress maps and then the collected result, and reports failures
 * through showError.
 */
package com.solribex.life.mvvm.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.base.BaseViewModel
import com.solribex.life.mvvm.model.AppVersionEntity
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.NotificationListEntity
import com.solribex.life.mvvm.model.RecommendGoodsEntity
import com.solribex.life.mvvm.model.UserSigEntity
import com.solribex.life.net.Api
import com.solribex.mylibrary.utils.SingleLiveEvent
import com.xuexiang.xutil.net.NetworkUtils
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import rxhttp.RxHttp
import rxhttp.toFlow

class MainActivityVM:BaseViewModel() {

    //推荐商品
    var recommendGoods = MutableLiveData<RecommendGoodsEntity>()

    //首页公告
    var notificationList = MutableLiveData<NotificationListEntity>()

    var checkVersionResult = MutableLiveData<AppVersionEntity>()
    /**
     * Each map carries the string keys "process", "currentSize" and "totalSize", with both sizes
     * already formatted as megabytes.
     */
    var downProgress = SingleLiveEvent<Map<String, String>>()
    var downComplete = SingleLiveEvent<String>()

    /**
     * Filled by updateUserPostion with the parsed reply to the position report.
     */
    var updatePostion = MutableLiveData<BaseEntity>()

    var userSigResult = MutableLiveData<UserSigEntity>()


    /**
     * 获取推荐商品
     */
    fun requestRecommendGoods() {
        //获取商品
        viewModelScope.launch {
            val result =onRequest("/business/PriceInfo/ph")
            // A null or empty reply skips parsing entirely, so no partial or empty entity is ever
            // posted.
            if (!TextUtils.isEmpty(result)) {
                recommendGoods.postValue(
                    JSONObject.parseObject(
                        result,
                        RecommendGoodsEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * 公告
     */
    fun getNotification() {
        viewModelScope.launch {
            val result = onRequest("/business/OrderInfo/tz")
            if (!TextUtils.isEmpty(result)) {
                notificationList.postValue(
                    JSONObject.parseObject(
                        result,
                        NotificationListEntity::class.java
                    )
                )
            }
        }
    }

    /**
     * 检查版本
     */
    fun checkVersion() {
        viewModelScope.launch {
            // Unlike the other requests, the path here comes from the Api constants.
            val result = onRequest(Api.check_version)
            if (!TextUtils.isEmpty(result)) {
                checkVersionResult.postValue(
                    JSONObject.parseObject(result, AppVersionEntity::class.java)
                )
            }
        }
    }

    fun fileDown(savePath: String, fileUlr: String) {
        // The connectivity check runs before any coroutine starts, so with no network only the
        // error message is posted and no download begins.
        if (!NetworkUtils.isHaveInternet()){
            showError.postValue("当前无网络,请检查后重试~")
            return
        }
        viewModelScope.launch {
            // The pattern "#.#" keeps at most one decimal and drops a trailing zero: 5347737 bytes
            // / 1024 / 1024 is about 5.0999, shown as "5.1", while 2097152 bytes is exactly 2,
            // shown as "2".
            val decimalFormat = DecimalFormat("#.#")
            RxHttp.get(fileUlr)
                .toFlow(savePath) {

                    // The progress value is passed on unformatted, as its own toString.
                    val process = it.progress
                    //已下载的大小
                    val currentSize = it.currentSize
                    //总下载大小
                    val totalSize = it.totalSize
                    val map = mutableMapOf(Pair(
                        "process",
                        process.toString()
                    ),Pair(
                        "currentSize",
                        decimalFormat.format(currentSize / 1024f / 1024f) + "MB"
                    ),Pair(
                        "totalSize",
                        decimalFormat.format(totalSize / 1024f / 1024f) + "MB"
                    ))
                    // postValue is used because this callback is not guaranteed to run on the main
                    // thread.
                    downProgress.postValue(map)

                }
                .catch {
                    //异常回调
                    showError.postValue("下载失败")
                }.collect {
                    // The value emitted once the flow completes is posted as the download's
                    // result.
                    downComplete.postValue(it)
                }
        }

    }

    /**
     * Sends the given map to the gps path with PUT and posts the parsed BaseEntity reply.
     */
    fun updateUserPostion(data: Map<String, Any>) {
        viewModelScope.launch {
            //上报位置
            val result = onRequest("/business/gps",data,HttpMethod.PUT)
            if (!TextUtils.isEmpty(result)) {
                updatePostion.postValue(JSONObject.parseObject(result, BaseEntity::class.java))
            }
        }
    }

    fun requestUserSig() {
        viewModelScope.launch {
            //请求
            val result = onRequest("/getsig")
            if (!TextUtils.isEmpty(result)) {
                userSigResult.postValue(JSONObject.parseObject(result, UserSigEntity::class.java))
            }
        }
    }

}
