/*
 * Packs a one-time-access account-connection request into an Android Parcel and rebuilds it from
 * one. It holds the same fields as the continuous-access request except for an authorization code.
 * writeToParcel emits a fixed sequence of strings, a serialized Locale and length-prefixed
 * enum-name lists. CREATOR.createFromParcel consumes that sequence in the same order, so the two
 * must change together.
 */
package com.raltavik.link.core.data.request.businessTransactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.transactions.FinancialServicesSegment
import com.raltavik.link.core.data.request.transactions.RefreshableItem
import java.util.Locale

data class BusinessConnectAccountsForOneTimeAccess(
    val market: String,
    val locale: Locale,
    val refreshableItems: List<RefreshableItem>,
    val financialServicesSegments: List<FinancialServicesSegment>,
    val financialInstitutionId: String,
    val sessionId: String,
    val inputProvider: String,
    val inputUsername: String,
) : RequestType {

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format: market, locale, refreshableItems,
     * financialServicesSegments, then the four trailing strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(market)
            writeSerializable(locale)
            // Each list is written as a count followed by that many constant names. Three segments
            // produce the int 3 and three strings, while an empty list leaves just 0.
            writeInt(refreshableItems.size)
            for (item in refreshableItems) {
                writeString(item.name)
            }
            writeInt(financialServicesSegments.size)
            for (item in financialServicesSegments) {
                writeString(item.name)
            }
            writeString(financialInstitutionId)
            writeString(sessionId)
            writeString(inputProvider)
            writeString(inputUsername)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessConnectAccountsForOneTimeAccess> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    val market = readString()!!
                    // The cast assumes the serialized object is the Locale written above. Any
                    // other type fails with ClassCastException.
                    val locale = readSerializable() as Locale

                    val refreshableItemsSize = readInt()
                    val refreshableItems = mutableListOf<RefreshableItem>()
                    // The loop reads exactly the stored count of names. valueOf throws
                    // IllegalArgumentException when a name matches no constant, and !! throws on a
                    // null string.
                    for (i in 0 until refreshableItemsSize) {
                        refreshableItems.add(RefreshableItem.valueOf(readString()!!))
                    }

                    val financialServiceSegmentSize = readInt()
                    val financialServicesSegments = mutableListOf<FinancialServicesSegment>()
                    for (i in 0 until financialServiceSegmentSize) {
                        financialServicesSegments.add(FinancialServicesSegment.valueOf(readString()!!))
                    }

                    val financialInstitutionId = readString()!!
                    val sessionId = readString()!!
                    val inputProvider = readString()!!
                    val inputUsername = readString()!!

                    BusinessConnectAccountsForOneTimeAccess(
                        market = market,
                        locale = locale,
                        refreshableItems = refreshableItems,
                        financialServicesSegments = financialServicesSegments,
                        financialInstitutionId = financialInstitutionId,
                        sessionId = sessionId,
                        inputProvider = inputProvider,
                        inputUsername = inputUsername
                    )
                }

            // Creates an array of the requested size with every slot null, as the Creator contract
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<BusinessConnectAccountsForOneTimeAccess>(size)
        }
    }
}
