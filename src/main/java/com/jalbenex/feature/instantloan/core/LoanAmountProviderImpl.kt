/*
 * Derives loan amount limits from feature flags. FlippingState is read again on every call, so the
 * results follow the current flag state, and isAmountValid checks an amount against both limits.
 */
package com.jalbenex.feature.instantloan.core

import com.jalbenex.core.featureflipping.credit.CreditLineAsExpressLoan
import com.jalbenex.core.featureflipping.credit.FLOABank
import com.jalbenex.core.featureflipping.credit.YounitedCredit
import com.jalbenex.feature.credit.LoanAmountProvider
import com.jalbenex.mobileshared.feature.flipping.FlippingState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoanAmountProviderImpl @Inject constructor(private val flippingState: FlippingState) : LoanAmountProvider {

    /**
     * The maximum is 1500 when any of the three credit flags is on, and 0 otherwise.
     */
    override fun getMaxAmount(): Int =
        if (flippingState.isFeatureEnabled(YounitedCredit) || flippingState.isFeatureEnabled(CreditLineAsExpressLoan) || flippingState.isFeatureEnabled(FLOABank)) 1500 else 0

    /**
     * FLOABank or CreditLineAsExpressLoan outrank YounitedCredit. For example, with YounitedCredit
     * and FLOABank both on, the minimum is 100, not 500.
     */
    override fun getMinAmount(): Int =
        if (flippingState.isFeatureEnabled(FLOABank) || flippingState.isFeatureEnabled(CreditLineAsExpressLoan)) 100 else if (flippingState.isFeatureEnabled(YounitedCredit)) 500 else 0

    /**
     * Both limits are inclusive. Under FLOABank, 100 and 1500 pass and 99.5 fails. With no flag
     * on, both limits are 0, so only 0 passes.
     */
    override fun isAmountValid(amount: Float): Boolean {
        val minAmount = getMinAmount()
        val maxAmount = getMaxAmount()
        return amount <= maxAmount && minAmount <= amount
    }
}
