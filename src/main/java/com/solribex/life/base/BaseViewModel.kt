/*
 * Gives view models one way to run RxHttp calls inside coroutines and turn the replies into plain
 * strings plus LiveData events. onRequest, uploadFile and uploadFiles each check connectivity,
 * post the loading flag, await the call while capturing any thrown error, then pass both to
 * onResult. onResult returns the raw body only on success; otherwise it posts to showError or
 * goLogin and returns an empty string, which callers such as getUserInfo treat as failure.
 */
package com.solribex.life.base

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.solribex.life.mvvm.model.BaseEntity
import com.solribex.life.mvvm.model.UserInfoEntity
import com.solribex.life.net.BaserUrl
import com.solribex.mylibrary.utils.L
import com.xuexiang.xutil.net.NetworkUtils
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.parse.SimpleParser

open class BaseViewModel : ViewModel() {

  /**
   * Set to the caller's isLoading at the start of each request, so a request without loading still
   * posts false; it is reset to false afterwards only when isLoading was true.
   */
  var isShowLoading = MutableLiveData<Boolean>()
  var showError = MutableLiveData<String>()
  /**
   * Posted with type=true and the server msg when a reply carries code 401.
   */
  var goLogin = MutableLiveData<MutableMap<String, Any>>()
  var userInfo = MutableLiveData<UserInfoEntity>()


  /**
   * 协程请求发起的地方
   * @param apiUrl 请求接口地址
   * @param parameter 参数
   * @param isLoading 是否显示loading
   * @param method 请求类型
   * */
  protected suspend fun onRequest(
    apiUrl: String,
    parameter: Map<String, Any?> = mutableMapOf(),
    method: HttpMethod = HttpMethod.GET,
    isLoading: Boolean = false
  ): String {
    // Without a network no request is made, and the empty string tells the caller it failed.
    if (!NetworkUtils.isHaveInternet()) {
      showError.postValue("当前无网络,请检查后重试~")
      return ""
    }
    // tryAwait returns null on failure and hands the throwable to its callback, which stores it
    // here for onResult.
    var error: Throwable? = null
    isShowLoading.postValue(isLoading)

    val result = when (method) {
      HttpMethod.GET -> RxHttp.get(apiUrl).apply {
        addAll(parameter)
      }.toParser(object : SimpleParser<String>() {})
        .tryAwait {
          error = it
        }
      HttpMethod.POST -> RxHttp.postJson(apiUrl).apply {
        addAll(parameter)
      }.toParser(object : SimpleParser<String>() {})
        .tryAwait {
          error = it
        }
      HttpMethod.PUT -> {
        L.d("请求参数", JSONObject.toJSONString(parameter))
        RxHttp.putJson(apiUrl).apply {
          addAll(parameter)
        }.toParser(object : SimpleParser<String>() {})
          .tryAwait {
            error = it
          }
      }

      HttpMethod.DELETE -> RxHttp.deleteJson(apiUrl).apply {
        addAll(parameter)
      }.toParser(object : SimpleParser<String>() {})
        .tryAwait {
          error = it
        }
      else -> {
        showError.postValue("错误请求,请检查!")
        null
      }
    }

    if (isLoading) {
      isShowLoading.postValue(false)
    }
    return onResult(error, result)
  }

  private fun onResult(error: Throwable?, result: String?): String {
    // A captured error takes priority over any body; its message is shown, or a generic text when
    // the message is null or empty.
    when {
      error != null -> {
        if (error.message != null && !TextUtils.isEmpty(error.message)) {
          showError.postValue(error.message)
        } else {
          showError.postValue("请求错误, 稍后重试~")
        }
      }
      !TextUtils.isEmpty(result) -> {
        // 判断code
        if (result!!.indexOf("code") > 0) {
          val baseEntity = JSONObject.parseObject(result, BaseEntity::class.java)
          when (baseEntity.code) {
            200 -> {
              return result
            }
            401 -> {
              val maps = mutableMapOf<String, Any>("type" to true, "msg" to baseEntity.msg)
              goLogin.postValue(maps)
            }
            else -> {
              //这里的 baseEntity 就是我们请求返回的包装类，判断 code 是否等于服务端约定的成功code
              showError.postValue(baseEntity.msg)
            }
          }
          return ""
        }
        return result
      }
    }
    // Reached when there is no error and the body is null or empty.
    return ""
  }

  /**文件上传*/
  protected suspend fun uploadFile(file: String, isLoading: Boolean = true): String {
    if (!NetworkUtils.isHaveInternet()) {
      showError.postValue("当前无网络,请检查后重试~")
      return ""
    }

    var error: Throwable? = null

    isShowLoading.postValue(isLoading)

    val result = RxHttp.postForm(BaserUrl.upload_url)
      .addFile("file", File(file))
      .toParser(object : SimpleParser<String>() {})
      .tryAwait {
        error = it
      }.toString()

    if (isLoading) isShowLoading.postValue(false)

    return onResult(error, result)
  }

  /** 批量上传文件*/
  protected suspend fun uploadFiles(files: List<File>, isLoading: Boolean = true): String {
    if (!NetworkUtils.isHaveInternet()) {
      showError.postValue("当前无网络,请检查后重试~")
      return ""
    }
    var error: Throwable? = null
    isShowLoading.postValue(isLoading)

    val result = RxHttp.postForm(BaserUrl.upload_files_url)
      .addFiles("file", files)
      .toParser(object : SimpleParser<String>() {})
      .tryAwait {
        error = it
      }.toString()

    if (isLoading) isShowLoading.postValue(false)

    return onResult(error, result)
  }

  fun getUserInfo(userId: String, showLoading: Boolean) {
    viewModelScope.launch {
      // The user id is formatted into the path and sent as a GET with no parameters.
      val result = onRequest("/system/user/%s".format(userId), isLoading = showLoading)
      if (!TextUtils.isEmpty(result)) {
        userInfo.postValue(JSONObject.parseObject(result, UserInfoEntity::class.java))
      }
    }
  }

  /**Http请求方式*/
  enum class HttpMethod {
    GET, POST, HEAD, PUT, DELETE, OPTIONS, TRACE, CONNECT
  }
}
