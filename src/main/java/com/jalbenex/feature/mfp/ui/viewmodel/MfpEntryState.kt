/*
 * States for the MFP entry screen: idle, several loading steps, the email-recovery popup, email
 * recovery succeeded or failed, an MFP already pending, and MFP init succeeded or failed. The
 * result states carry the email, phone and reason, and MFP init success also carries the pub uuid
 * and the scan flag.
 */
package com.jalbenex.feature.mfp.ui.viewmodel

import com.jalbenex.feature.mfp.domain.model.InitMfpError
import com.jalbenex.feature.passwordrecovery.view.MfpReason

interface MfpEntryState {
    /**
     * Marker for loading states; only RecoveringInitLoading implements it, so an is-check on it
     * does not match RecoverByEmailLoading or MfpInitLoading.
     */
    interface MfpEntryStateLoading : MfpEntryState
    object Idle : MfpEntryState
    object RecoveringInitLoading : MfpEntryState, MfpEntryStateLoading
    data class RecoverByEmailPopupNeeded(
        val email: String?,
        val phone: String?,
        val reason: MfpReason?,
    ) : MfpEntryState

    data class RecoverByEmailSucceed(
        val email: String?,
        val phone: String?,
        val reason: MfpReason?,
    ) : MfpEntryState

    object RecoverByEmailFailed : MfpEntryState

    object RecoverByEmailLoading : MfpEntryState

    object MfpInitLoading : MfpEntryState

    object MfpAlreadyPending : MfpEntryState
    data class MfpInitFailed(val error: InitMfpError?) : MfpEntryState
    data class MfpInitSucceed(
        val email: String?,
        val phone: String?,
        val pubUuid: String,
        val isCniScanNeeded: Boolean,
        val reason: MfpReason?,
    ) : MfpEntryState
}
