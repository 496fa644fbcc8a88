/*
 * Shows the screen for a card that has just been activated, reading the card from the launching
 * intent's "PARAMS" extra. onCreate passes the card id to the view model, turns off back
 * navigation, and draws the Compose screen only when a card is present. The screen's callbacks
 * either close this activity and open the PIN screen, or update the card's payment source in
 * place, log tracking events and show a toast.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.jalbenex.core.R
import com.jalbenex.core.extension.showToastResId
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker.LCardTrackingReason
import com.jalbenex.feature.lydiacard.view.activity.screen.LydiaCardActivatedActivityScreen
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardActivatedActivityViewModel
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardActivatedActivity() : Hilt_LydiaCardActivatedActivity() {
    /**
     * Wrapper that callers put under the "PARAMS" extra; it must be Parcelable to travel in the
     * intent.
     */
    @Parcelize
    data class Params(val card: LydiaCardV2) : Parcelable

    /**
     * Created lazily and scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: LydiaCardActivatedActivityViewModel by viewModels()

    companion object {}

    @Inject lateinit var tracker: LydiaCardTracker

    /**
     * Returns null when the extra is missing; on older APIs the safe cast also yields null if the
     * extra has another type.
     */
    fun getActivityParams(): Params? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PARAMS", Params::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("PARAMS") as? Params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing card gives an empty id here rather than null.
        viewModel.setCardOptions(
            getActivityParams()?.card?.id.orEmpty(),
            null,
            true,
        )

        // This enabled callback has an empty body, so it consumes every back press and the
        // activity is not closed.
        onBackPressedDispatcher.addCallback {
            // Back presses are ignored on this screen
        }

        setContent {
            ElectrumTheme {
                // With no card, nothing is drawn. For the PIN action, finish() only schedules
                // closing, so the following navigation still runs.
                getActivityParams()?.card?.let { card ->
                    LydiaCardActivatedActivityScreen(
                        viewModel = viewModel,
                        onViewPinCodeClicked = {
                            finish()
                            navigator
                                .lCardPinNavigator
                                .openCardPin(
                                    context = this,
                                    lydiaCard = card,
                                )
                        },
                        card = card,
                        onPaymentSourceSuccessChanged = { emitterId, emitterType ->
                            card.emitterId = emitterId
                            card.emitterType = emitterType.toInt()

                            tracker.trackPaymentSourceChanged(
                                emitterType,
                                card,
                                LCardTrackingReason.CARD_SETTINGS,
                            )
                            TrackingManager.getInstance(this@LydiaCardActivatedActivity)
                                .trackEvent("changed_lcard_payment_source")

                            showToastResId(R.string.lydia_card_payment_source_change_successful, 0)
                        },
                    )
                }
            }
        }
    }
}
