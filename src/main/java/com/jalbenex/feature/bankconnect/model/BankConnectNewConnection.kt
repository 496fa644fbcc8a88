/*
 * Sealed parcelable base whose subtypes must share this package and module.
 */
package com.jalbenex.feature.bankconnect.model

import android.os.Parcelable

sealed interface BankConnectNewConnection : Parcelable
