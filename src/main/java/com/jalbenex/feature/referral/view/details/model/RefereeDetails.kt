/*
 * Holds the referee details screen content: a name, optional texts and criteria rows.
 */
package com.jalbenex.feature.referral.view.details.model

import com.jalbenex.feature.referral.domain.model.ReferralCriteria

data class RefereeDetails(
    val title: String,
    val description: String?,
    val calloutDescription: String?,
    val criterias: List<ReferralCriteria>
)
