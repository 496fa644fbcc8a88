/*
 * Pairs each member verification state with the drawable shown at the end of its line; NotVerified
 * takes the default icon, which matches Verified, while Pending shows a timer.
 */
package com.jalbenex.feature.identity.view.model

import com.jalbenex.core.R
import com.jalbenex.feature.member.model.MemberVerifiedState

sealed class VerifiedMemberModel(
    val verifiedState: MemberVerifiedState,
    val endLineDrawableResId: Int = R.drawable.ic_profile_verified
){
    object NotVerified: VerifiedMemberModel(MemberVerifiedState.UNVERIFIED)
    object Verified: VerifiedMemberModel(MemberVerifiedState.VERIFIED, R.drawable.ic_profile_verified)
    object Pending: VerifiedMemberModel(MemberVerifiedState.PENDING, R.drawable.ic_timer)
}
