/*
 * Parcelable request for a one-time account connection, holding the market, locale, item and
 * segment lists, and the institution and session details. writeToParcel and the Creator must keep
 * the same field order, because the strings and the Serializable locale are read back by position.
 * Each enum list travels as a count followed by constant names.
 */
package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType

import java.util.ArrayList
import java.util.Locale

data class ConnectAccountsForOneTimeAccess(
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
    out.writeString(market)
    out.writeSerializable((locale))
    // An empty list writes 0 and no names, and the reader then returns an empty ArrayList.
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
    val CREATOR: Parcelable.Creator<ConnectAccountsForOneTimeAccess> = Creator()
  }

  class Creator : Parcelable.Creator<ConnectAccountsForOneTimeAccess> {
    override fun createFromParcel(parcel: Parcel): ConnectAccountsForOneTimeAccess {
      // Kotlin evaluates the arguments left to right, so the reads follow constructor order, which
      // must equal the write order. The !! calls rely on every field having been written as
      // non-null.
      return ConnectAccountsForOneTimeAccess(
          parcel.readString()!!,
          parcel.readSerializable() as Locale,
          parcel.run {
            val size = readInt()
            ArrayList<RefreshableItem>(size).apply {
              repeat(size) { add(RefreshableItem.valueOf(readString()!!)) }
            }
          },
          parcel.run {
            val size = readInt()
            ArrayList<FinancialServicesSegment>(size).apply {
              // The count read just before sizes the ArrayList exactly, and it also bounds how
              // many names are read before the next string field.
              repeat(size) { add(FinancialServicesSegment.valueOf(readString()!!)) }
            }
          },
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<ConnectAccountsForOneTimeAccess?> {
      return arrayOfNulls(size)
    }
  }
}
