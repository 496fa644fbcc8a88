/*
 * Sealed set of login outcomes for the UI: a loading state, five failure kinds under Fail, a
 * success needing CGU, and a success carrying the Member.
 */
package com.jalbenex.feature.login.revamp.view

import com.jalbenex.core.models.Member

sealed class LoginResultUi {
    sealed class Fail : LoginResultUi() {
        object BlockedNoMfp : Fail()
        object BlockedMfp : Fail()
        data class IncorrectPassword(val failCount: Int) : Fail()
        object CodeExpired : Fail()
        data class OtherError(val exception: Throwable) : Fail()
    }

    data object SuccessNeedCgu : LoginResultUi()
    data class SuccessWithMember(val member: Member) : LoginResultUi()

    object Loading : LoginResultUi()
}
