/*
 * Carries the bank-connect launch options inside an Intent as a Parcelable value; every field has
 * a default, and @JvmOverloads gives Java callers constructors that leave out trailing arguments.
 */
package com.jalbenex.feature.bankconnect.view.activity

import android.os.Parcelable
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankConnectActivityParams @JvmOverloads constructor(
    val reason: BankConnectTrackingReason = BankConnectTrackingReason.UNKNOWN,
    val cbToLinkId: String? = null,
    val beneficiaries: Boolean = false,
    val bankConnectOrigin: BankConnectNavigator.BankConnectOrigin = BankConnectNavigator.BankConnectOrigin.OTHER,
) : Parcelable {
    companion object
}
