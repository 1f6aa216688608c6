/*
 * Shows a consent dialog whose text contains two bracketed titles that open web pages, while the
 * cancel and confirm buttons both go to the one listener the caller passes in. onCreate builds the
 * text, finds each title with indexOf, and lays a clickable span and a red colour span over the
 * same range. Outside touches do not close the dialog, so the caller's listener decides how it
 * ends.
 */
package com.solribex.life.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.solribex.life.R
import com.solribex.life.config.PublicConfig
import com.solribex.life.databinding.DialogAgreementLayoutBinding
import com.solribex.life.mvvm.view.activity.home.WebActivity
import com.wang.avi.AVLoadingIndicatorView
import com.xuexiang.xui.widget.dialog.BaseDialog

class AgreementDialog(val activity: Activity, val listener: View.OnClickListener) : BaseDialog(activity) {

    var avi : AVLoadingIndicatorView ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = DialogAgreementLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        // Both buttons share one listener, so telling cancel from confirm is left to the caller's
        // handler.
        binding.cancelBtn.setOnClickListener(listener)
        binding.confirmBtn.setOnClickListener(listener)
        val text: String = "亲爱的用户，欢迎你信任并使用《" + getString(R.string.app_name1) + "》，我们依据相关法律制定了《用户协议》和《隐私政策》" + "帮助你了解我们手机、使用、储存和共享个人信息的情况，请你在点击之前仔细阅读并充分理" + "解相关条款，其中重点条款已为你标注，方便你了解自己的相关权利，我们将通过《隐私政策》" + "向你说明:" + "\n1、你在使用我们产品或服务时，将会提供与具体功能相关的个人信息(可 " + "能涉及地理位置、读取通讯录、运动记录等),如您不希望开启相关功能，可停止使用对应服务，我们将不会开启与用户使用的服务无关的功能。当我们要将信息用于本策略未载明的其它用途时，会事先征求您的同意。" + "\n2、我们可能会申请位置权限用于向你推荐可能感兴趣的信息，仅通过 ip地址确定城市区县等信息，不会手机精确位置信息。" + "\n3、当我们要将基于特定目的收集而来的信息用于其他目的时，会事先征 " + "求您的同意。您在注册软件账户或使用服务的过程中向我们提供的相关 " + "个人信息，例如真实姓名、手机号码、电子邮件、IP地址、国际移动用户识别码(IMSI)、MAC地址(下称个人信息”)等，我们将采取必要措施保护您的个人信息的安全。" + "\n4、我们会每天只收集一次手机的应用安装列表，获取本公司其他产品的包名，目的是方便验证您是否完成您个人信息，例如真实姓名手机号码、电子邮件、IP地址、国际移动用户识别码(IMSI)、MAC地址(下称个人 信息”等，我们将采取必要措施保护您的个人信息的安全。" + "\n5、我们会每天只收集一次手机的应用安装列表，获取本公司其他产品的包名，目的是方便验证您是否完成您在本应用的每日福利任务，便于您更快捷完成自己的任务，使您有更好的体验。" + "\n6、我们会收集手机的MAC地址，MAC地址是网络通信的唯标识，为了保护您的相关权益方便我们更好地为您服务。" + "\n7、上述权限以及存储空间、GPS等敏感权限均不会默认或强制开启收集权限"
        // Each highlighted title, including its brackets, is 6 characters long
        var indexThree = text.indexOf("《用户协议》")
        // setSpan treats the end as exclusive, so a start of 40 gives an end of 46 and covers
        // exactly the six title characters.
        var indexFourth = indexThree + 6
        var indexFive = text.indexOf("《隐私政策》")
        var indexSix = indexFive + 6

        val stylesBuilder = SpannableStringBuilder(text)
        // One Intent serves both links, and each onClick overwrites its url extra just before
        // starting WebActivity, so the extra matches the title that was tapped.
        var intent = Intent(activity, WebActivity::class.java)
        stylesBuilder.setSpan(object:ClickableSpan(){
            override fun onClick(widget: View) {
                intent.putExtra("url", PublicConfig.user_agreement)
                activity.startActivity(intent)
            }
        }, indexThree, indexFourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stylesBuilder.setSpan(object:ClickableSpan(){
            override fun onClick(widget: View) {
                intent.putExtra("url", PublicConfig.private_privacy)
                activity.startActivity(intent)
            }
        }, indexFive, indexSix, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The colour spans reuse the link ranges, so the clickable titles are the ones drawn in
        // red.
        stylesBuilder.setSpan(ForegroundColorSpan(Color.RED), indexThree, indexFourth, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stylesBuilder.setSpan(ForegroundColorSpan(Color.RED), indexFive, indexSix, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.agrTv.movementMethod = LinkMovementMethod.getInstance()
        binding.agrTv.text = stylesBuilder
    }

}
