/*
 * Describes the two card incentive choices as a sealed set of Parcelable singletons. Each supplies
 * string and drawable resource ids for a subtitle, an icon and call-to-action labels. Because they
 * use @Parcelize, a choice can be put in a Bundle or passed as a screen argument.
 */
package com.jalbenex.feature.home.welcome.models.cardincentive

import android.os.Parcelable
import com.jalbenex.core.R
import kotlinx.parcelize.Parcelize

/**
 * Represents the card incentive options offered to the user.
 *
 */
sealed interface CardIncentiveType : Parcelable {

    /**
     * Google pay option
     */
    @Parcelize
    data object GooglePayCard : CardIncentiveType {
        override val subtitleRes = R.string.p2p_received_subtitle_xpay_option
        override val iconRes = R.drawable.add_to_google_pay_standard
        override val primaryCtaRes: Int? = null
        override val secondaryCtaRes = R.string.p2p_received_cta_secondary_physical_card_option
    }

    /**
     * Physical card activation option
     */
    @Parcelize
    data object CardActivation : CardIncentiveType {
        override val subtitleRes = R.string.p2p_received_subtitle_physical_card_option
        override val iconRes = R.drawable.add_to_google_pay_standard
        override val primaryCtaRes = R.string.p2p_received_cta_activate_card
        override val secondaryCtaRes = R.string.p2p_received_cta_secondary_card_not_received
    }

    val subtitleRes: Int
    val iconRes: Int
    /**
     * Nullable because GooglePayCard gives no primary label, so readers must handle null; both
     * options set every other resource.
     */
    val primaryCtaRes: Int?
    val secondaryCtaRes: Int
}
