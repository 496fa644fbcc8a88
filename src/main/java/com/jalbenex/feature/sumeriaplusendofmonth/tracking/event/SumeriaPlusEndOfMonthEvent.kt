/*
 * Defines the three end-of-month events as subclasses of one sealed class. Each subclass fixes its
 * event name and builds its property map from its constructor fields. The TrackingEventOptions
 * annotation turns off the appsFlyer, rudderStack and vero flags for all of them. Some map keys
 * are string literals, while others come from NativeHelper.getString called with a numeric id.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.tracking.event

import com.jalbenex.core.platform.tracking.TrackingEvent
import com.jalbenex.core.platform.tracking.TrackingEventOptions
import app.strings.NativeHelper

@TrackingEventOptions(
    appsFlyer = false,
    rudderStack = false,
    vero = false
)
sealed class SumeriaPlusEndOfMonthEvent(
    override val eventName: String,
    override val properties: Any?
) : TrackingEvent(eventName, properties) {

    /**
     * The property map is built from the constructor values when the event is created, so the data
     * class fields and the map hold the same values.
     */
    data class SumeriaPlusMonthlyRecapSplitChoiceDone(
        val isUserSplitting: Boolean
    ) : SumeriaPlusEndOfMonthEvent(
        eventName = "sumeria+_monthly_recap_split_choice_done",
        properties = mapOf(NativeHelper.getString(4184) to isUserSplitting)
    )

    data class SumeriaPlusMonthlyRecapStarted(
        val totalCollectedAmount: Float,
        val reserveBalance: Float,
        val destination: String
    ) : SumeriaPlusEndOfMonthEvent(
        eventName = "sumeria+_monthly_recap_started",
        properties = mapOf(
            "total_collected_amount" to totalCollectedAmount,
            "reserve_balance" to reserveBalance,
            NativeHelper.getString(12694) to destination
        )
    )

    data class SumeriaPlusMonthlyRecapSplitConfirmed(
        val collectProportionAllocated: Float,
        val reserveProportionAllocated: Float
    ) : SumeriaPlusEndOfMonthEvent(
        eventName = "sumeria+_monthly_recap_split_confirmed",
        properties = mapOf(
            NativeHelper.getString(22449) to collectProportionAllocated,
            "reserve_proportion_allocated" to reserveProportionAllocated
        )
    )
}
