/*
 * Turns end-of-month feature calls into tracking events. Each override builds one
 * SumeriaPlusEndOfMonthEvent subclass from its arguments and calls track with the injected
 * context. No state is kept between calls, so the methods can be called in any order.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.tracking

import android.content.Context
import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker
import com.jalbenex.feature.sumeriaplusendofmonth.tracking.event.SumeriaPlusEndOfMonthEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Holds only the Hilt application context, which is what every event's track call receives.
 */
class SumeriaPlusEndOfMonthTrackerImpl @Inject constructor(@ApplicationContext val context: Context) :
    SumeriaPlusEndOfMonthTracker {

    override fun trackSplitting(isUserSplitting: Boolean) {
        SumeriaPlusEndOfMonthEvent.SumeriaPlusMonthlyRecapSplitChoiceDone(isUserSplitting).track(context)
    }

    /**
     * destination is passed through as a free string; EndOfMonthDestination values carry such
     * strings, but nothing here limits the input to them.
     */
    override fun trackReserveTransfer(totalCollectedAmount: Float, reserveBalance: Float, destination: String) {
        SumeriaPlusEndOfMonthEvent.SumeriaPlusMonthlyRecapStarted(totalCollectedAmount, reserveBalance, destination)
            .track(context)
    }

    override fun trackAllocation(collectProportionAllocated: Float, reserveProportionAllocated: Float) {
        SumeriaPlusEndOfMonthEvent.SumeriaPlusMonthlyRecapSplitConfirmed(
            collectProportionAllocated,
            reserveProportionAllocated
        ).track(context)
    }
}
