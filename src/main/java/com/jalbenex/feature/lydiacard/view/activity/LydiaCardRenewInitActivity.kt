/*
 * Fills the shared init screen for a card renewal and sends its confirm button into the physical
 * card order. The card from the intent sets both the description text and the order's card to
 * renew and design. The order's success callback closes this screen.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Bundle
import com.jalbenex.core.models.lydiacard.Design
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.impl.R
import com.jalbenex.feature.lydiacard.tracking.LydiaCardOrderTracker
import com.jalbenex.feature.member.model.MemberInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * Presents the renewal of the physical card passed as PARAM_LYDIA_CARD, then continues to the
 * physical card order with that card to renew. The screen closes once the order is placed.
 */
@AndroidEntryPoint
class LydiaCardRenewInitActivity : Hilt_LydiaCardRenewInitActivity() {

    /**
     * A Provider, so the member's offer is read when the button is tapped, not when the screen is
     * created.
     */
    @Inject
    lateinit var memberInfo: Provider<MemberInfo>

    // Injected for the order tracking of this flow; the order screens send the events.
    @Inject
    lateinit var orderTracker: LydiaCardOrderTracker

    private val cardToRenew: LydiaCardV2 by lazy {
        // Read on first use, and a missing extra throws IllegalArgumentException at that point.
        requireNotNull(intent.getParcelableExtra("PARAM_LYDIA_CARD"))
    }

    /**
     * Cards of the former offers are told which card replaces theirs: black becomes the black
     * card, the others the classic one.
     */
    override val initType: InitType by lazy {
        SingleInitType(
            descriptionStringId = when (cardToRenew.design) {
                Design.SUMERIA_CLASSIC, Design.SUMERIA_BLACK -> R.string.lcard_renewal_init_description
                Design.BLACK -> R.string.lcard_renewal_init_description_legacy_to_black
                else -> R.string.lcard_renewal_init_description_legacy_to_classic
            },
            buttonStringId = R.string.lcard_renewal_init_continue_button,
            faqUrlStringId = R.string.lcard_renewal_init_learn_more_url,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The renewed card keeps its design, and the customization step is skipped.
        confirmButton.setOnClickListener {
            // The order flow tracks its own start, flagged as a renewal since a card is passed.
            navigator.lydiaOfferNavigator.navigateToPhysicalCardCustomization(
                activity = this,
                lydiaOffer = memberInfo.get().lydiaOffer,
                cardToRenew = cardToRenew,
                design = cardToRenew.design,
                cardOrderedSuccess = { finish() },
                skipCardCustomization = true,
            )
        }
    }

}
