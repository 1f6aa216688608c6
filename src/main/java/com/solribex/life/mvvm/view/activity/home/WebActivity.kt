/*
 * Shows the page named by the "url" extra in a WebView under a fixed title. JavaScript is on, the
 * page is fitted to the screen width, and zoom is off.
 */
package com.solribex.life.mvvm.view.activity.home

import android.os.Bundle
import android.webkit.WebSettings
import com.solribex.life.R
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.databinding.ActivityWebBinding

class WebActivity :BaseNoRequestActivity<ActivityWebBinding>(){

    override fun initView() {

    }

    override fun initData() {
        vb.titleLv.titleTv.text = getString(R.string.app_name1)
        var bundle: Bundle? =intent.extras
        // If the extra is missing, the string template turns the null into the text "null", and
        // that text is what gets loaded.
        var url="${bundle?.getString("url")}"
        val settings: WebSettings = vb.webView.getSettings()
        settings.setJavaScriptEnabled(true)
        settings.setJavaScriptEnabled(true)
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setSupportZoom(false)
        settings.setBuiltInZoomControls(false)
        settings.setDisplayZoomControls(false)
        settings.setDefaultTextEncodingName("utf-8")
        vb.webView.loadUrl(url)
    }

}
