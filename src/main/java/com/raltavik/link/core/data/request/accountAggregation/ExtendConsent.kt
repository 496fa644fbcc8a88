/*
 * Packs an authorization code, a credentials id and a market into a Parcelable request. The writer
 * and Creator handle the three strings in the same order; because they share one type, a mismatch
 * would not fail but would swap values.
 */
package com.raltavik.link.core.data.request.accountAggregation

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType

data class ExtendConsent(
        val authorizationCode: String,
        val credentialsId: String,
        val market: String
) : RequestType {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(authorizationCode)
            writeString(credentialsId)
            writeString(market)
        }
    }

    class Creator : Parcelable.Creator<ExtendConsent> {
        override fun createFromParcel(parcel: Parcel): ExtendConsent {
            return with(parcel) {
                val authorizationCode = readString()!!
                val credentialsId = readString()!!
                val market = readString()!!

                ExtendConsent(authorizationCode, credentialsId, market)
            }
        }

        /**
         * newArray only allocates a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ExtendConsent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExtendConsent> = Creator()
    }
}
