/*
 * Parcelable tracking data handed to KYC navigation calls; the source defaults to null.
 */
package com.jalbenex.feature.kyc.api.tracking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycInitTrackingParams(
    val trackingReason: String?,
    val trackingSource: String? = null
) : Parcelable
