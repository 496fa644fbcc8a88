/*
 * Holds the inputs for an account check report request and turns them into an Android Parcel and
 * back. A Parcel stores values without names, so writeToParcel and createFromParcel must keep the
 * same field order. The refreshable item list is written as a count followed by each enum
 * constant's name.
 */
package com.raltavik.link.core.data.request.accountcheck

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.transactions.RefreshableItem

import java.util.Locale

internal data class AccountCheckCreateReport(
    val market: String,
    val locale: Locale,
    val refreshableItems: List<RefreshableItem>,
    val externalReference: String,
    val sessionId: String,
    val inputProvider: String,
    val inputUsername: String
) : RequestType {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(market)
            writeSerializable(locale)
            writeInt(refreshableItems.size)
            // Names are written instead of ordinals, so the reader rebuilds each item with
            // valueOf. A name RefreshableItem does not know makes valueOf throw
            // IllegalArgumentException.
            refreshableItems.map { it.name }.forEach { writeString(it) }
            writeString(externalReference)
            writeString(sessionId)
            writeString(inputProvider)
            writeString(inputUsername)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountCheckCreateReport> {
        override fun createFromParcel(parcel: Parcel): AccountCheckCreateReport {
            // The !! throws NullPointerException if the parcel gives back null here.
            val market = parcel.readString()!!
            // A value that is not a Locale makes this cast throw ClassCastException.
            val locale = parcel.readSerializable() as Locale
            // The count read first sets how many strings follow. For example, a written size of 2
            // leads to two readString calls, and 0 gives an empty list.
            val refreshableItems = (0 until parcel.readInt()).map { RefreshableItem.valueOf(parcel.readString()!!) }
            val externalReference = parcel.readString()!!
            val sessionId = parcel.readString()!!
            val inputProvider = parcel.readString()!!
            val inputUsername = parcel.readString()!!
            return AccountCheckCreateReport(
                market,
                locale,
                refreshableItems,
                externalReference,
                sessionId,
                inputProvider,
                inputUsername
            )
        }

        override fun newArray(size: Int): Array<AccountCheckCreateReport?> {
            return arrayOfNulls(size)
        }
    }
}
