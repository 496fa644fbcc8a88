/*
 * Three verification states; only VERIFIED counts as verified, and the empty companion lets
 * extensions attach to it.
 */
package com.jalbenex.feature.member.model

enum class MemberVerifiedState {
    VERIFIED, PENDING, UNVERIFIED;

    val isVerified: Boolean
        get() = this == VERIFIED

    companion object
}
