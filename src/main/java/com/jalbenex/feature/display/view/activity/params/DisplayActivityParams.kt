/*
 * Carries the launch source to DisplayActivity as a parcelable intent extra; Params is the only
 * subtype.
 */
package com.jalbenex.feature.display.view.activity.params

import android.os.Parcelable
import com.jalbenex.feature.display.tracking.model.DisplayTrackingSource
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class DisplayActivityParams : Parcelable {
    @Parcelize
    data class Params(val displayTrackingSource: DisplayTrackingSource) : DisplayActivityParams()

    companion object
}
