/*
 * Parcelable base for providers; BankConnect.fromDto ORs these three capability checks into its
 * flags.
 */
package com.jalbenex.feature.bankconnect.model

import android.os.Parcelable

abstract class BankConnectProvider : Parcelable {
  abstract fun isKycSupported(): Boolean
  abstract fun isBeneficiariesSupported(): Boolean
  abstract fun isAisSupported(): Boolean
}
