/*
 * Carries the parameters of a continuous-access account-connection request across Android Parcel
 * boundaries, with the parcel code written by hand. writeToParcel turns the fields into a fixed
 * sequence: plain strings, a serialized Locale, and two lists each prefixed by its length.
 * CREATOR.createFromParcel reads that same sequence back into a new instance. The two methods
 * share no state and are tied only by field order, so any field added, removed or moved must
 * change identically in both.
 */
package com.raltavik.link.core.data.request.businessTransactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.transactions.FinancialServicesSegment
import com.raltavik.link.core.data.request.transactions.RefreshableItem
import java.util.Locale

data class BusinessConnectAccountsForContinuousAccess(
    val authorizationCode: String,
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
     * Returns 0 because no field holds a file descriptor, so no special content flags apply.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes authorizationCode, market, locale, both lists, then the four trailing strings. Any
     * mismatch with the read order in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authorizationCode)
            writeString(market)
            writeSerializable(locale)
            // Each list is stored as its size followed by one enum name per element. For example,
            // two refreshable items become an int 2 and two strings, and an empty list writes only
            // 0.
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
        val CREATOR = object : Parcelable.Creator<BusinessConnectAccountsForContinuousAccess> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Strings are read with !!, so a null in the parcel ends reconstruction with a
                    // NullPointerException instead of building a partial object.
                    val authorizationCode = readString()!!
                    val market = readString()!!
                    val locale = readSerializable() as Locale

                    val refreshableItemsSize = readInt()
                    val refreshableItems = mutableListOf<RefreshableItem>()
                    for (i in 0 until refreshableItemsSize) {
                        // The loop runs exactly the stored count of times. valueOf maps each name
                        // back to its constant and throws IllegalArgumentException for a name with
                        // no matching constant.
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

                    BusinessConnectAccountsForContinuousAccess(
                        authorizationCode = authorizationCode,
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

            // Creates an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int) = arrayOfNulls<BusinessConnectAccountsForContinuousAccess>(size)
        }
    }
}
