/*
 * Holds the provider and credentials ids of a new Tink connection as a Parcelable value; the auth
 * mechanism defaults to web view when omitted.
 */
package com.jalbenex.feature.bankconnect.model

import android.os.Parcelable
import com.jalbenex.feature.bankconnect.tracking.properties.BankProperties
import kotlinx.parcelize.Parcelize

@Parcelize
data class TinkNewConnection(
    val providerId: String,
    val credentialsId: String,
    val authMechanism: BankProperties.AuthMechanism = BankProperties.AuthMechanism.WEB_VIEW,
) : BankConnectNewConnection, Parcelable
