/*
 * Intro screen for gifting an asset, built on the shared init activity. It gives the base class
 * the title, description, illustration, button label and FAQ link to show. Its button opens the
 * invest flow in gift mode, and each onCreate reports a sponsorship discovery event with the
 * "REASON" intent extra.
 */
package com.jalbenex.feature.investment.view.gift

import android.os.Bundle
import android.view.View
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TradingAssetGiftInitActivity : Hilt_TradingAssetGiftInitActivity() {
    @Inject
    lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl

    @Inject
    lateinit var investTracker: InvestTracker

    /**
     * A getter, so a new SingleInitType is built on every read rather than stored.
     */
    override val initType: BaseInitActivity.InitType get() = BaseInitActivity.SingleInitType(
        titleStringId = R.string.invest_asset_gift_init_title,
        subtitleStringId = R.string.invest_asset_gift_init_description,
        imgId = R.drawable.illu_sponsorship_gift,
        buttonStringId = R.string.invest_asset_gift_init_choose_asset,
        faqStringId = R.string.invest_asset_gift_init_manual_link
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind views
        findViewById<View>(com.jalbenex.monolith.R.id.activity_init_button)
            .setOnClickListener { navigateToInvestment(it) }

        // The extra is null when the intent lacks it, and the event is sent again whenever the
        // activity is recreated.
        investTracker.trackDiscoveryScreenSponsorship(intent.getStringExtra("REASON"))
    }

    private fun navigateToInvestment(@Suppress("UNUSED_PARAMETER") view: View) {
        // isForGift = true makes the invest flow open in gift mode rather than for a normal
        // purchase.
        investmentNavigatorImpl.navigateToInvest(
            context = this,
            isForGift = true,
        )
    }

    companion object
}
