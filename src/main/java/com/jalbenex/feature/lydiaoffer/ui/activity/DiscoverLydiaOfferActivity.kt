package com.jalbenex.feature.lydiaoffer.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiaoffer.tracking.LydiaOfferTracker
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class DiscoverLydiaOfferActivity : Hilt_DiscoverLydiaOfferActivity() {

    @Inject lateinit var memberInfo: Provider<MemberInfo>
    @Inject lateinit var tracker: LydiaOfferTracker

    /**
     * Null when the intent lacks this extra.
     */
    private val params by lazy {
        intent.getParcelableExtra<DiscoverLydiaOfferActivityParams.Params>(O.a(9559))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, so recreating the activity after a configuration change
        // tracks the interstitial again.
        tracker.trackPlanDiscoveryInterstitial()

        // Read once at creation, so later changes to member info are not reflected.
        val offer = memberInfo.get().lydiaOffer

        setContent {
            ElectrumTheme {
                // When either the offer or the params are missing, the theme renders no content
                // and the screen stays empty.
                if (offer != null && params != null) {
                    DiscoverLydiaOfferScreen(
                        lydiaOffer = offer,
                        offerEndDate = params!!.dateEnd,
                        onBackPress = this::onBackPressed,
                        onClickOnCtaButton = {
                            navigator.lydiaCardOrderNavigator.navigateToPaymentBottomSheet(
                                this,
                                origin = CardOrderOrigin.DISCOVER_OFFER,
                            )
                        },
                    )
                }
            }
        }
    }
}
