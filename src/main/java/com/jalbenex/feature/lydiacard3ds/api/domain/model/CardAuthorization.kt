/*
 * Carries a parcelable card authorization result: status, an optional 3DS challenge, history ids
 * and amounts.
 */
package com.jalbenex.feature.lydiacard3ds.api.domain.model

import android.os.Parcelable
import com.jalbenex.core.models.member.ThreeDS
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardAuthorization(
    val status: Boolean,
    val threeDs2Authentication: ThreeDS?,
    val historyId: String?,
    val historyRefId: String?,
    val historyAmount: Float?,
    val ephemeralAmount: Float?
) : Parcelable {

    /**
     * True only for a non-null challenge whose durationMillis exceeds zero; a duration of 0 gives
     * false.
     */
    val hasThreeDsAuthentication: Boolean
        get() = if (threeDs2Authentication != null && threeDs2Authentication.durationMillis > 0) true else false

    companion object
}
