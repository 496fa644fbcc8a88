/*
 * Shows a help screen for the card passed in the launching intent. onCreate sets the layout,
 * starts observing the view model's UI state and then runs initUI. initUI wires the help-center
 * and help-bot rows and picks a "how to" row variant from the card's flags. Each UI state emission
 * rebinds the insurance and concierge rows so their clicks use that state's plan flags.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.impl.databinding.ActivityLydiaCardHelpBinding
import com.jalbenex.feature.lydiacard.viewmodel.LydiaCardHelpViewModel
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class LydiaCardHelpActivity : Hilt_LydiaCardHelpActivity() {
    /**
     * Unsynchronized lazy: the layout is inflated on first access in onCreate, and it is only read
     * from this activity's callbacks.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) { ActivityLydiaCardHelpBinding.inflate(layoutInflater) }
    private val viewModel: LydiaCardHelpViewModel by viewModels()

    /**
     * API 33+ uses the typed overload; older versions use the untyped one with a safe cast, so
     * both yield null when the extra is missing or of another type.
     */
    private fun readParams() = if (SDK_INT >= TIRAMISU) {
        intent.getParcelableExtra(EXTRA_PARAMS, Params::class.java)
    } else {
        intent.getParcelableExtra<Parcelable>(EXTRA_PARAMS) as? Params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        observe(viewModel.uiStateLiveData, ::onUIState)

        initUI()
    }

    private fun initUI() {
        binding.manualLine.setOnClickListener {
            navigator.helpCenterNavigator.openHelpCenter(activity = this)
        }
        binding.contactLine.setOnClickListener {
            navigator.helpBotNavigator.openHelpBot(activity = this)
        }

        with (binding.howToLine) {
            // The contactless check comes first, so a card flagged both walleted and plain shows
            // the contactless variant.
            if (card.isDigitallyWalleted || card.createdContactless)  {
                name = getString(R.string.lydiacard_help_activity_how_to_line_title_contactless)
                setOnClickListener {
                    openUrl(
                        getString(R.string.lydiacard_help_activity_how_to_line_redirection_url_contactless),
                    )
                }
                emoji = "📱"
                show()
            } else if (card.isPlainCard || card.isEphemeral) {
                name = getString(R.string.lydiacard_help_activity_how_to_line_title_internet)
                setOnClickListener {
                    openUrl(
                        getString(R.string.lydiacard_help_activity_how_to_line_redirection_url_internet),
                    )
                }
                emoji = "ℹ️"
                show()
            } else {
                // A card matching neither branch has no how-to row.
                hide()
            }
        }
    }

    private fun onUIState(uiState: LydiaCardHelpViewModel.CardHelpUIState) {
        // Listeners are replaced on every emission, so a click acts on the most recent
        // hasBlackPlan rather than the first one.
        binding.contactInsuranceLine.setOnClickListener {
            if (uiState.hasBlackPlan) {
                navigator.lydiaOfferNavigator.navigateToBlackInsuranceCard(this)
            } else {
                openBlackOffer()
            }
        }

        // Only visibility depends on canShowConciergeFeature; the listener is attached either way.
        binding.contactCaretakerLine.isVisible = uiState.canShowConciergeFeature
        binding.contactCaretakerLine.setOnClickListener {
            if (uiState.hasBlackPlan) {
                navigator.conciergeNavigator.openConcierge(this)
            } else {
                openBlackOffer()
            }
        }
    }

    /**
     * Users without the black plan are sent to subscribe to that offer, tagged with the APP
     * source.
     */
    private fun openBlackOffer() {
        navigator
            .lydiaOfferNavigator
            .navigateToSubscribeLydiaOffer(
                context = this,
                offer = "OFFER_BLACK",
                source = OfferTrackingEvent.Source.APP
            )
    }

    /**
     * The getter re-reads the intent on every access, and requireNotNull throws
     * IllegalArgumentException when no Params extra is present.
     */
    private val card: LydiaCardV2
        get() = requireNotNull(readParams()).card

    /**
     * Callers put this under EXTRA_PARAMS when starting the activity.
     */
    @Parcelize
    data class Params(val card: LydiaCardV2) : Parcelable

    companion object {
        const val EXTRA_PARAMS = "PARAMS"
    }
}
