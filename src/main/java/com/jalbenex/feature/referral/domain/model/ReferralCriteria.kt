/*
 * Parcelable criterion a Referee must meet, with a deeplink, display text, a tracking destination
 * and its own progress state.
 */
package com.jalbenex.feature.referral.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferralCriteria(
    val deeplink: String,
    val description: String,
    val title: String,
    val trackingDestination: String,
    val referralCriteriaState: ReferralCriteriaState
) : Parcelable {
    companion object
}
