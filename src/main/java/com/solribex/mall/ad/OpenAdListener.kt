/*
 * Callback reporting the boolean outcome of a splash-screen ad request.
 */
package com.solribex.mall.ad

/**
 * 开屏广告请求  接口监听
 */
interface OpenAdListener{
    fun result(reslut: Boolean)
}
