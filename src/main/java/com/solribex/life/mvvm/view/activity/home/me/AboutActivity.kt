/*
 * Shows the about screen. Its two rows open WebActivity: the agreement row passes
 * PublicConfig.user_agreement and the policy row passes PublicConfig.private_privacy, both under
 * the "url" extra.
 */
package com.solribex.life.mvvm.view.activity.home.me

import android.content.Intent
import android.view.View
import com.solribex.life.R
import com.solribex.life.base.BaseNoRequestActivity
import com.solribex.life.config.PublicConfig
import com.solribex.life.databinding.ActivityAboutBinding
import com.solribex.life.mvvm.view.activity.home.WebActivity

class AboutActivity : BaseNoRequestActivity<ActivityAboutBinding>(),
    View.OnClickListener {

    /**
     * Nothing to load here; all setup happens in initView.
     */
    override fun initData() {
    }

    override fun initView() {
        vb.titleLl.titleTv.text = "关于我们"

        vb.agreementRl.setOnClickListener(this)
        vb.policyRl.setOnClickListener(this)

    }

    /**
     * Dispatches on the tapped view's id; only the two rows registered in initView send clicks
     * here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.policy_rl -> {
                startActivity(
                    Intent(this, WebActivity::class.java)
                        .putExtra("url", PublicConfig.private_privacy)
                )
            }
            R.id.agreement_rl -> {
                startActivity(
                    Intent(this, WebActivity::class.java)
                        .putExtra("url", PublicConfig.user_agreement)
                )
            }
        }
    }

}
