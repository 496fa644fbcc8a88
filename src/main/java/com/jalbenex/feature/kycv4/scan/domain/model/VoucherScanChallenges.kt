/*
 * Parcelable value that holds separate timestamp lists for the recto and verso sides.
 */
package com.jalbenex.feature.kycv4.scan.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherScanChallenges(
    val rectoTimestamps: List<Long>,
    val versoTimestamps: List<Long>
) : Parcelable
