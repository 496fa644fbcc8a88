package com.jalbenex.feature.lydiaoffer.domain.model

import androidx.annotation.StringRes
import com.jalbenex.designsystem.electrum.organism.callout.compose.paywall.PayWallCallOutStatus
import com.jalbenex.designsystem.electrum.organism.callout.compose.paywall.PayWallCallOutSubAction
import com.jalbenex.feature.lydiaoffer.impl.R

/**
 * Content of a paywall callout
 * @property titleRes : String resource of the callout title
 * @property payWallCallOutSubAction : sub action of the callout
 */
sealed interface LydiaPlanPaywall {
    @get:StringRes
    val titleRes: Int
    val status: PayWallCallOutStatus
    val payWallCallOutSubAction: PayWallCallOutSubAction

    /**
     * Content of a paywall callout for the LydiaPlus plan
     * @property titleRes : String resource of the callout title
     * @property descriptionRes : String resource of the callout description
     */
    data class LydiaPlusPaywall(
        override val status: PayWallCallOutStatus,
        override val payWallCallOutSubAction: PayWallCallOutSubAction
    ) : LydiaPlanPaywall {
        /**
         * This is a computed getter, not a constructor property, so it takes no part in equals,
         * hashCode or copy. Two LydiaPlusPaywall values with the same status and sub action are
         * equal.
         */
        override val titleRes: Int
            get() = R.string.lydia_offer_lydiaplus_paywall_callout_title

        val descriptionRes: Int
            get() = R.string.lydia_offer_lydiaplus_paywall_callout_description
    }

    /**
     * Content of a paywall callout for the Standard plan
     * @property titleRes : String resource of the callout title
     * @property descriptionRes : String resource of the callout description
     */
    data class StandardPaywall(
        override val status: PayWallCallOutStatus,
        override val payWallCallOutSubAction: PayWallCallOutSubAction
    ) : LydiaPlanPaywall {
        /**
         * This is fixed per subtype. Only status and payWallCallOutSubAction vary between
         * instances.
         */
        override val titleRes: Int
            get() = R.string.lydia_offer_standard_paywall_callout_title

        val descriptionRes: Int
            get() = R.string.lydia_offer_standard_paywall_callout_description
    }
}
