/*
 * Represents a login outcome as a closed set: success with a member, success still pending CGU
 * acceptance, or one of four failures.
 */
package com.jalbenex.feature.login.revamp.model

import com.jalbenex.core.models.Member
import app.strings.NativeHelper

sealed class Authentication {

    data class Success(val member: Member) : Authentication()

    data object SuccessNeedCgu : Authentication()

    sealed class Fail : Authentication() {
        object BlockedNoMfp : Fail()
        object BlockedMfp : Fail()
        object CodeExpired : Fail()
        data class IncorrectPassword(val failCount: Int) : Fail() {
            override fun toString(): String {
                // The text comes from NativeHelper by numeric key, followed by the count and a
                // closing parenthesis.
                return NativeHelper.getString(25289) + failCount + ")"
            }
        }
    }
}
