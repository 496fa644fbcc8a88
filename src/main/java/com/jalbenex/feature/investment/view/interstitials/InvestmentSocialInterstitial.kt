/*
 * Shows a social-investing intro screen whose title, subtitle, button, FAQ link and image come
 * from initType, and wires its button to routing. A tap records a click and hands a routing block
 * to the navigator's opened/registered check. The block sets a preference flag and opens either
 * sharing or follow. It then returns RESULT_OK and finishes. The local hasActivity flag is shared
 * between the view model's follows observer and that block, and registration reaching REGISTERED
 * triggers a sync that can refresh it.
 */
package com.jalbenex.feature.investment.view.interstitials

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.view.activity.BaseInitActivity
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.InvestmentRegistrationState
import com.jalbenex.feature.investment.InvestmentRegistrationStateManager
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.view.social.InvestmentSocialFollowViewModel
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentSocialInterstitial : Hilt_InvestmentSocialInterstitial() {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl

    @Inject
    lateinit var investTracker: InvestTracker

    @Inject
    lateinit var investmentRegistrationStateManager: InvestmentRegistrationStateManager

    private val viewModel by viewModels<InvestmentSocialFollowViewModel>()

    /**
     * Read on each access. It falls back to DEEPLINK when the extra is missing or is not a Reason.
     */
    private val reason : InvestTracker.Reason
        get() = intent.getSerializableExtra("REASON_PARAM") as? InvestTracker.Reason ?: InvestTracker.Reason.DEEPLINK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once the user follows someone or has followers
        var hasActivity = false
        // A null connectionId means no specific connection was requested, which together with
        // forceRedirect steers routing.
        val connectionId = intent.getStringExtra("CONNECTION_ID")
        val forceRedirect = intent.getBooleanExtra("FORCE_REDIRECT_TO_SOCIAL_SHARING", false)
        findViewById<View>(com.jalbenex.monolith.R.id.activity_init_button)
            .setOnClickListener {
                investTracker.trackSocialDiscoveryScreenClicked()
                // hasActivity is read when the block runs, so its value depends on what the
                // observer has delivered by then. With no follows, no followers and a null
                // connectionId, sharing opens. With connectionId set and forceRedirect false,
                // follow opens even when hasActivity is false.
                investmentNavigatorImpl.checkSocialOpenedAndRegistered(context = this, checkRegistered = true, block = {
                    sharedPreferencesManager.putBoolean(O.a(13413), true)
                    if (!hasActivity && (connectionId == null || forceRedirect)) {
                        investmentNavigatorImpl.navigateToSocialSharing(
                            context = this,
                            checkRegistered = true,
                            autoGenerateSharingLink = intent.getBooleanExtra("AUTO_GENERATE_SHARING_LINK", false)
                        )
                    } else {
                        investmentNavigatorImpl.navigateToSocialFollow(
                            context = this,
                            connectionId = connectionId
                        )
                    }
                    setResult(RESULT_OK)
                    finish()
                })
            }

        observe(viewModel.getCombinedFollows) {
            // Either side of the pair being non-empty counts. For example, ([], [x]) gives true.
            hasActivity = it.first.isNotEmpty() || it.second.isNotEmpty()
        }
        observe(investmentRegistrationStateManager.stateLiveData) { state ->
            if (state == InvestmentRegistrationState.REGISTERED) viewModel.sync()
        }
        // Fires on every onCreate, including recreation after a configuration change.
        investTracker.trackSocialDiscoveryScreen(reason)
    }

    /**
     * Builds a new SingleInitType on each access.
     */
    override val initType: BaseInitActivity.InitType get() {
        return BaseInitActivity.SingleInitType(
                titleStringId = R.string.invest_social_init_title,
                subtitleStringId = R.string.invest_social_init_description,
                buttonStringId = R.string.invest_social_init_start_action,
                faqUrlStringId = R.string.invest_social_init_faq_url,
                imgId = R.drawable.social_trading_illu
        )
    }

    companion object
}
