/*
 * Converts a network criteria DTO into the domain ReferralCriteria, copying its link, description,
 * title and tracking fields unchanged.
 */
package com.jalbenex.feature.referral.model.extensions

import com.jalbenex.feature.referral.domain.model.ReferralCriteria
import com.jalbenex.feature.referral.domain.model.ReferralCriteriaState
import com.jalbenex.feature.referral.network.dto.ReferralCriteriaDto

fun ReferralCriteria.Companion.fromDto(referralCriteriaDto: ReferralCriteriaDto): ReferralCriteria {
    // The state is converted by enum name, so valueOf throws IllegalArgumentException for any DTO
    // state name the domain enum does not define.
    return ReferralCriteria(
        deeplink = referralCriteriaDto.deeplink,
        description = referralCriteriaDto.description,
        title = referralCriteriaDto.title,
        trackingDestination = referralCriteriaDto.trackingDestination,
        referralCriteriaState = ReferralCriteriaState.valueOf(referralCriteriaDto.referralCriteriaState.name)
    )
}
