/*
 * Callbacks for an ad's close or error, video load outcome and close data.
 */
package com.selrero.aikan.ad

interface AdEventListener {
    fun insertAdCloseOrError()
    fun videoAdLoadListener(reslut: Boolean)
    fun videoAdCloseListener(data: Map<String, Any>)
}
