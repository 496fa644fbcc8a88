/*
 * Declares a single hook that receives a Float amount to record.
 */
package com.jalbenex.feature.savings.api.tracking

interface SavingsAccountTracker {
    fun recordAmount(amount: Float)
}
