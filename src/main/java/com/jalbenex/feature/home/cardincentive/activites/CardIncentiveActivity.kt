/*
 * Shows a card incentive screen built from the Params read from the launching intent's "PARAMS"
 * extra. On create it logs a display event for the card type, then renders the themed screen. Each
 * of the screen's two buttons branches on the card type: it navigates to another flow and logs a
 * click event. The view model's member state is read only by the second button's card-activation
 * branch. The extra must be present whenever any getter runs, because each getter reads it again.
 */
package com.jalbenex.feature.home.cardincentive.activites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.strings.NativeHelper
import com.jalbenex.core.extension.formatCurrency
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardContactlessProvider
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.home.cardincentive.compose.CardIncentiveScreen
import com.jalbenex.feature.home.cardincentive.viewmodel.CardIncentiveViewModel
import com.jalbenex.feature.home.welcome.models.cardincentive.CardIncentiveType
import com.jalbenex.feature.lydiacard.model.PCardOrderInfos
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class CardIncentiveActivity : Hilt_CardIncentiveActivity() {

    /**
     * Source of the member state that the help request needs.
     */
    private val viewModel: CardIncentiveViewModel by viewModels()

    @Inject
    lateinit var lydiaCardTracker: LydiaCardTracker
    /**
     * On API 33 and above the typed getter is used; on older versions the value is cast with as?.
     * Either way a missing extra, or one of the wrong type, gives null, and requireNotNull then
     * throws IllegalArgumentException.
     */
    private fun getIncentiveParams() = requireNotNull(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }
    )

    private fun getAmount() = getIncentiveParams().amount

    private fun getCardType() = getIncentiveParams().cardType
    private fun getPayerName() = getIncentiveParams().payerName

    /**
     * Launch arguments that the caller must put under the "PARAMS" key. The amount is formatted as
     * currency for display.
     */
    @Parcelize
    data class Params(
        val cardType: CardIncentiveType,
        val amount: Float,
        val payerName: String
    ) : Parcelable

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation after a configuration change, so the
        // display event can be logged more than once per visit.
        trackCardIncentive(getCardType())

        setContent {
            ElectrumTheme {
                // The state is collected only while the lifecycle is at least started; the second
                // button reads its latest value when clicked.
                val member = viewModel.member.collectAsStateWithLifecycle()
                CardIncentiveScreen(
                    name = getAmount().formatCurrency(this),
                    payerName = getPayerName(),
                    cardIncentiveType = getCardType(),
                    onFirstCTAClick = {
                        when (getCardType()) {
                            CardIncentiveType.CardActivation -> {
                                navigator.cardNavigator.navigateToPhysicalOrderStatusActivity(this, PCardOrderInfos(false))
                                lydiaCardTracker.trackLCard(NativeHelper.decode(15509))
                            }

                            CardIncentiveType.GooglePayCard -> {
                                navigator.lydiaCardV2Navigator.navigateToContactlessInit(this, contactLessProvider = LydiaCardContactlessProvider.GooglePay)
                                lydiaCardTracker.trackLCard("p2p_xpay_add_card_clicked")
                            }
                        }
                    },
                    onBackPressed = {
                        finish()
                    },
                    onSecondCTAClick = {
                        when (getCardType()) {
                            CardIncentiveType.CardActivation -> {
                                // If no member has been loaded yet, the click does nothing: no
                                // help screen opens and nothing is logged.
                                member.value?.let { safeMember ->
                                    navigator.helpNavigator.onHelpRequested(this, safeMember)
                                    lydiaCardTracker.trackLCard(NativeHelper.decode(15466))
                                }
                            }

                            CardIncentiveType.GooglePayCard -> {
                                // Starts a physical card order with the classic design and a fixed
                                // source tag. It passes the same PCardOrderInfos(false) used by
                                // the activation path.
                                navigator.physicalLydiaCardNavigator.navigateToCardOrderAddress(
                                    activity = this,
                                    source = "CARD_CHOICE_SIGNUP",
                                    pCardOrderInfos = PCardOrderInfos(false),
                                    cardDesign = Design.SUMERIA_CLASSIC
                                )
                                lydiaCardTracker.trackLCard("p2p_xpay_physical_card_clicked")
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Logs one display event per card type; onCreate calls it once.
     */
    private fun trackCardIncentive(cardType: CardIncentiveType) {
        when (cardType) {
            CardIncentiveType.CardActivation ->
                lydiaCardTracker.trackLCard("card_activation_post_p2p_modal_displayed")
            CardIncentiveType.GooglePayCard ->
                lydiaCardTracker.trackLCard("p2p_xpay_incentive_screen_opened")
        }
    }
}
