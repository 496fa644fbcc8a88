/*
 * Maps each referee state to a styled status string resource, with STARTED and IN_PROGRESS sharing
 * the in-progress text.
 */
package com.jalbenex.feature.referral.model.extensions

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.referral.domain.model.RefereeState

fun RefereeState.toStatusText() = when (this) {
    RefereeState.STARTED -> R.string.referral_referee_state_in_progress.styledOrPlain()
    RefereeState.IN_PROGRESS -> R.string.referral_referee_state_in_progress.styledOrPlain()
    // Expired referees show the closed text.
    RefereeState.EXPIRED -> R.string.referral_referee_state_closed.styledOrPlain()
    RefereeState.DONE -> R.string.referral_referee_state_done.styledOrPlain()
}
