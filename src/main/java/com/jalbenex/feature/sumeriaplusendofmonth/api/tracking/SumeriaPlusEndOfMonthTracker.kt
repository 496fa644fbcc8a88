/*
 * Declares the tracking calls for the end-of-month flow, with an empty companion object that
 * extension members can attach to.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.api.tracking

interface SumeriaPlusEndOfMonthTracker {

    fun trackSplitting(isUserSplitting: Boolean)
    fun trackReserveTransfer(totalCollectedAmount: Float, reserveBalance: Float, destination: String)
    fun trackAllocation(collectProportionAllocated: Float, reserveProportionAllocated: Float)

    companion object
}
