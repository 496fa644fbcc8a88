/*
 * Parcelable record of one referred person, with identity, progress state, criteria and interest
 * details, so it can pass between Android components.
 */
package com.jalbenex.feature.referral.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Referee(
    val memberId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val imageUrl: String,
    val refereeState: RefereeState? = null,
    val label: String? = null,
    val message: String? = null,
    val criterias: List<ReferralCriteria>? = null,
    val interest: String? = null,
    val interestRate: Double? = null,
    val isAboveThreshold: Boolean? = false,
) : Parcelable {
    /**
     * Built in the class body, so Parcelize does not write it and rebuilds it from the names; a
     * null name appears as "null", e.g. "Ana null".
     */
    val fullName = "$firstName $lastName"

    companion object
}
