package com.solribex.life.mvvm.view.activity.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.solribex.life.ad.ToBidAdConfig
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.databinding.ActivityWelcomeBinding
import com.solribex.mall.ad.OpenAdListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseNoRequestActivity<ActivityWelcomeBinding>() {
    override fun initView() {

    }

    override fun initData() {
        ToBidAdConfig.getInstance().showOpenAd(this as Activity?,vb.adView as ViewGroup?
            ,object : OpenAdListener {
                override fun result(reslut: Boolean) {
                    if(reslut){
                        startActivity(Intent(this@WelcomeActivity as Context,MainActivity::class.java))
                        finish()
                    }else{
                        lifecycleScope.launch{
                            delay(3000)
                            startActivity(Intent(this@WelcomeActivity as Context,MainActivity::class.java))
                            finish()
                        }

                    }
                }
            })
    }
}
