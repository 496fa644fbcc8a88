/*
 * Maps stored or received verification strings onto three states, accepting each state's lowercase
 * value or its uppercase alternative.
 */
package com.jalbenex.database.features.member.entity

enum class MemberVerifiedStateDO(
    val value: String,
    val alterNatives: List<String> = listOf()
) {
    VERIFIED("verified", listOf("VERIFIED")),
    PENDING("pending", listOf("PENDING")),
    UNVERIFIED("unverified", listOf("UNVERIFIED"))

    ;

    companion object {
        /**
         * Checks run in order, and null or any unmatched string such as "Verified" falls back to
         * UNVERIFIED instead of throwing.
         */
        fun fromValue(value: String?): MemberVerifiedStateDO {
            return when {
                value == null -> UNVERIFIED
                value == VERIFIED.value || VERIFIED.alterNatives.contains(value) -> VERIFIED
                value == PENDING.value || PENDING.alterNatives.contains(value) -> PENDING
                value == UNVERIFIED.value || UNVERIFIED.alterNatives.contains(value) -> UNVERIFIED
                else -> UNVERIFIED
            }
        }
    }
}
