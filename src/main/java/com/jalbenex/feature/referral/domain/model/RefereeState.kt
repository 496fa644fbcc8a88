/*
 * Lists the four states a Referee's optional refereeState can take.
 */
package com.jalbenex.feature.referral.domain.model

enum class RefereeState {
    STARTED,
    IN_PROGRESS,
    EXPIRED,
    DONE
}
