/*
 * Holds one parcelable limit entry: its key, current and maximum values, fee settings and type.
 * feePercentText shows the fee percent without decimals when the value is whole.
 */
package com.jalbenex.feature.limit.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class Limit(
    val key: LimitName,
    val current: Float,
    val max: Float,
    val maxType: MaxType,
    val isUpgradable: String?,
    val feePercent: Float?,
    val feeFlat: Float?,
    val minimumFeeAmount: Float?,
    val type: String
) : Parcelable {

    /**
     * For example, 2.0 gives "2" and 2.5 gives "2.5". A null feePercent counts as 0 in the check
     * and then prints "null".
     */
    val feePercentText: String
        get() = if ((feePercent ?: 0f) % 1 == 0f) {
            feePercent?.toInt().toString()
        } else {
            feePercent.toString()
        }

    /**
     * The empty companion gives a receiver for companion extension functions on Limit.
     */
    companion object
}
