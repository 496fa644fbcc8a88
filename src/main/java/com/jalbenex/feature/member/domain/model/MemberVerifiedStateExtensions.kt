/*
 * Maps the domain verification state to and from its database enum, each constant to the constant
 * of the same name.
 */
package com.jalbenex.feature.member.domain.model

import com.jalbenex.database.features.member.entity.MemberVerifiedStateDO
import com.jalbenex.feature.member.model.MemberVerifiedState

fun MemberVerifiedState.Companion.fromEntity(entity: MemberVerifiedStateDO): MemberVerifiedState {
    // The when is used as a value and lists every constant. Adding a constant to either enum
    // therefore stops compilation until both mappings handle it.
    return when (entity) {
        MemberVerifiedStateDO.VERIFIED -> MemberVerifiedState.VERIFIED
        MemberVerifiedStateDO.PENDING -> MemberVerifiedState.PENDING
        MemberVerifiedStateDO.UNVERIFIED -> MemberVerifiedState.UNVERIFIED
    }
}

fun MemberVerifiedState.toEntity(): MemberVerifiedStateDO {
    return when (this) {
        MemberVerifiedState.VERIFIED -> MemberVerifiedStateDO.VERIFIED
        MemberVerifiedState.PENDING -> MemberVerifiedStateDO.PENDING
        MemberVerifiedState.UNVERIFIED -> MemberVerifiedStateDO.UNVERIFIED
    }
}
