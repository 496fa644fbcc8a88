/*
 * Lists the stages of the authentication check that runs before KYC starts. Only PendingAuthCheck
 * carries data: the check-auth methods offered to the user.
 */
package com.jalbenex.feature.kycinit.model

import com.jalbenex.core.models.checkauth.CheckAuthMethod

sealed class KycInitAuthCheckState {
    object Loading : KycInitAuthCheckState()
    data class PendingAuthCheck(
        val allowedMethods: List<CheckAuthMethod>
    ) : KycInitAuthCheckState()

    object PendingAuthCheckResult : KycInitAuthCheckState()
    object AuthChecked : KycInitAuthCheckState()
    object PendingPasswordPopup : KycInitAuthCheckState()
    object NeedPasswordCreation : KycInitAuthCheckState()
    object AuthFailed : KycInitAuthCheckState()
}
