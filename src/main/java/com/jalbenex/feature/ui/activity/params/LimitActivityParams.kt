/*
 * Holds Parcelable launch arguments for the limit screen, with tracking source and reason.
 */
package com.jalbenex.feature.ui.activity.params

import android.os.Parcelable
import com.jalbenex.feature.limit.tracking.model.LimitTrackingReason
import com.jalbenex.feature.limit.tracking.model.LimitTrackingSource
import kotlinx.parcelize.Parcelize

@Parcelize
internal sealed class LimitActivityParams : Parcelable {

    companion object;

    /**
     * Both fields have defaults, so Params() with no arguments is a valid launch value using APP
     * and PROFILE.
     */
    @Parcelize
    data class Params(
        val source: LimitTrackingSource = LimitTrackingSource.APP,
        val reason: LimitTrackingReason = LimitTrackingReason.PROFILE,
    ) : LimitActivityParams()
}
