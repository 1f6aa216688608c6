/*
 * Callback reporting whether ad initialization succeeded, via one boolean.
 */
package com.solribex.mall.ad

/**
 * 广告初始化 接口监听
 */
interface InitAdListener {
    fun initResult(isInit: Boolean)
}
