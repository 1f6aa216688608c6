/*
 * A splash screen that shows an opening ad in adView and then moves on to MainActivity, finishing
 * itself so Back does not return here. A true result from the ad listener moves on at once, and
 * false waits three seconds first.
 */
package com.solribex.life.mvvm.view.activity.home

import android.content.Intent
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
        ToBidAdConfig.getInstance().showOpenAd(this,vb.adView
            ,object : OpenAdListener {
                override fun result(reslut: Boolean) {
                    if(reslut){
                        startActivity(Intent(this@WelcomeActivity,MainActivity::class.java))
                        finish()
                    }else{
                        // The delay runs in lifecycleScope, so if this activity is destroyed
                        // during the three seconds the coroutine is cancelled and MainActivity is
                        // not started.
                        lifecycleScope.launch{
                            delay(3000)
                            startActivity(Intent(this@WelcomeActivity,MainActivity::class.java))
                            finish()
                        }

                    }
                }
            })
    }
}
