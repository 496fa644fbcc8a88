/*
 * Holds Parcelable launch arguments for the past fees screen, carrying an open source and a
 * tracking reason.
 */
package com.jalbenex.feature.ui.activity.params

import android.os.Parcelable
import com.jalbenex.feature.limit.domain.model.LimitPastFeesOpenSource
import com.jalbenex.feature.limit.tracking.model.LimitPastFeesReason
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LimitPastFeesActivityParams : Parcelable {

    companion object;

    /**
     * Both fields default to LIMITS, so Params() needs no arguments.
     */
    @Parcelize
    data class Params(
        val source: LimitPastFeesOpenSource = LimitPastFeesOpenSource.LIMITS,
        val reason: LimitPastFeesReason = LimitPastFeesReason.LIMITS,
    ) : LimitPastFeesActivityParams()

}
