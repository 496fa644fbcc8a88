/*
 * Parcelable bundle of MFP inputs, so it can be passed in a Bundle or Intent; every field is
 * nullable.
 */
package com.jalbenex.feature.mfp.domain.model

import android.os.Parcelable
import com.jalbenex.feature.passwordrecovery.view.MfpReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class MfpParams(
    val pubUuid: String?,
    val email: String?,
    val phone: String?,
    val reason: MfpReason?,
    val isCniScanNeeded: Boolean?,
) : Parcelable
