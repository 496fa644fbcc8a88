/*
 * Abstract AccountV2 subtype that adds investment lifecycle, date and valuation properties for
 * subclasses to supply, and defaults its feature flipping to InvestmentAccountFlipping.
 */
package com.jalbenex.feature.investment

import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.featureflipping.investment.InvestmentAccountFlipping
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.mobileshared.feature.flipping.model.FeatureFlipping
import org.joda.time.LocalDateTime

abstract class InvestAccount : AccountV2() {
    companion object {}

    /**
     * A var, so each instance starts with InvestmentAccountFlipping but can be reassigned, even to
     * null.
     */
    override var featureFlipping: FeatureFlipping? =
        InvestmentAccountFlipping

    abstract val isClosed: Boolean
    abstract val profit: Float
    abstract val openedAt: LocalDateTime
    abstract val totalValue: Float
    abstract val closedAt: LocalDateTime?
    abstract val isPending: Boolean
    abstract val isFunded: Boolean
}
