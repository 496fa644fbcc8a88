/*
 * Carries the inputs for connecting accounts with continuous access as a Parcelable request, so it
 * can be passed between Android components. writeToParcel writes the fields in a fixed order, and
 * the nested Creator reads them back in exactly that order. Each enum list is written as a count
 * followed by constant names and is rebuilt with valueOf. Any change to the fields must be made in
 * both methods, or values shift into the wrong properties.
 */
package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType

import java.util.ArrayList
import java.util.Locale

data class ConnectAccountsForContinuousAccess(
    val authorizationCode: String,
    val market: String,
    val locale: Locale,
    val refreshableItems: List<RefreshableItem>,
    val financialServicesSegments: List<FinancialServicesSegment>,
    val financialInstitutionId: String,
    val sessionId: String,
    val inputProvider: String,
    val inputUsername: String
) : RequestType {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(authorizationCode)
    out.writeString(market)
    out.writeSerializable(locale)
    // The size prefix tells the reader how many names follow; for example, [CHECKING_ACCOUNTS,
    // SAVING_ACCOUNTS] writes 2 and then both names.
    out.writeInt(refreshableItems.size)
    refreshableItems.forEach {
      out.writeString(it.name)
    }
    out.writeInt(financialServicesSegments.size)
    financialServicesSegments.forEach {
      out.writeString(it.name)
    }
    out.writeString(financialInstitutionId)
    out.writeString(sessionId)
    out.writeString(inputProvider)
    out.writeString(inputUsername)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ConnectAccountsForContinuousAccess> = Creator()
  }

  class Creator : Parcelable.Creator<ConnectAccountsForContinuousAccess> {
    override fun createFromParcel(parcel: Parcel): ConnectAccountsForContinuousAccess {
      return ConnectAccountsForContinuousAccess(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readSerializable() as Locale,
          parcel.run {
            val size = readInt()
            ArrayList<RefreshableItem>(size).apply {
              // valueOf throws IllegalArgumentException for a name that matches no constant, so
              // renaming a constant makes this read fail.
              repeat(size) { add(RefreshableItem.valueOf(readString()!!)) }
            }
          },
          parcel.run {
            val size = readInt()
            ArrayList<FinancialServicesSegment>(size).apply {
              repeat(size) { add(FinancialServicesSegment.valueOf(readString()!!)) }
            }
          },
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<ConnectAccountsForContinuousAccess?> {
      return arrayOfNulls(size)
    }
  }
}
