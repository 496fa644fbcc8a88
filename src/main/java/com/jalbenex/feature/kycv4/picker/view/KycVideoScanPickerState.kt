/*
 * Models the KYC video scan picker as a closed set of states: idle, loading, waiting on an upload,
 * or ready to start a scan. Each upload and start state has a default and a SIVT variant, grouped
 * under PendingUpload or PendingStart so callers can branch on the group.
 */
package com.jalbenex.feature.kycv4.picker.view

import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycv3.state.KycSivtUploadState
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.state.KycUploadState
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanChallenges
import com.jalbenex.feature.sivt.model.SivtSession

sealed interface KycVideoScanPickerState {
    object Idle : KycVideoScanPickerState

    object Loading : KycVideoScanPickerState

    sealed interface PendingUpload : KycVideoScanPickerState {
        /**
         * Typed as the shared KycState so both upload variants expose it through one property,
         * while each subclass narrows it to its own type.
         */
        val uploadState: KycState
    }

    data class UploadDefaultScan(override val uploadState: KycUploadState) : PendingUpload

    data class UploadSivtScan(override val uploadState: KycSivtUploadState) : PendingUpload

    sealed interface PendingStart : KycVideoScanPickerState {
        val voucher: KycVoucher
        /**
         * Nullable because the default scan carries none; only the SIVT variant builds challenges
         * from its session.
         */
        val challenges: VoucherScanChallenges?
    }

    data class StartDefaultScan(
        override val voucher: KycVoucher
    ) : PendingStart {
        override val challenges: VoucherScanChallenges? = null
    }

    /**
     * Challenges are recomputed from the session on each read rather than stored.
     */
    data class StartSivtScan(
        val session: SivtSession,
        override val voucher: KycVoucher
    ) : PendingStart {
        // Challenge values arrive as strings; entries that are not valid numbers are skipped.
        override val challenges: VoucherScanChallenges
            get() = VoucherScanChallenges(
                session.challenge.videoRecto.mapNotNull { it.toLongOrNull() },
                session.challenge.videoVerso.mapNotNull { it.toLongOrNull() }
            )
    }
}
