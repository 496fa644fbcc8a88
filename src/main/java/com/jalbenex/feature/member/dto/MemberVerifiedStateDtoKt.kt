@file:JvmName("MemberVerifiedStateDtoKt")

package com.jalbenex.feature.member.dto

import com.jalbenex.feature.member.model.MemberVerifiedState

/**
 * This when has no else branch, so a new DTO constant fails compilation until it is mapped here.
 */
fun MemberVerifiedStateDto.toMemberVerifiedState(): MemberVerifiedState = when (this) {
    MemberVerifiedStateDto.VERIFIED -> MemberVerifiedState.VERIFIED
    MemberVerifiedStateDto.PENDING -> MemberVerifiedState.PENDING
    MemberVerifiedStateDto.UNVERIFIED -> MemberVerifiedState.UNVERIFIED
}
