/*
 * Progress of one ReferralCriteria, which has only these two states and no EXPIRED.
 */
package com.jalbenex.feature.referral.domain.model

enum class ReferralCriteriaState {
    IN_PROGRESS,
    DONE,
}
