/*
 * Parcelable context for one bank connection attempt; bankName is a var, so it can be set after
 * creation.
 */
package com.jalbenex.feature.bankconnect.tracking.properties

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BankConnectProperties(
    val reason: BankConnectTrackingReason,
    val reAuthentication: Boolean = false,
    var bankName: String? = null
) : Parcelable {
    companion object
}
