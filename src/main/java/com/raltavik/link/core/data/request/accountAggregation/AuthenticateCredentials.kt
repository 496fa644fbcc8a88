/*
 * Bundles an authorization code, a credentials id and a market into a Parcelable request.
 * writeToParcel writes the three strings in order and Creator reads them back in that same order.
 * Since all three are strings, swapping the order on one side would not fail but would mix up the
 * fields.
 */
package com.raltavik.link.core.data.request.accountAggregation

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType

data class AuthenticateCredentials(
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

    class Creator : Parcelable.Creator<AuthenticateCredentials> {
        override fun createFromParcel(parcel: Parcel): AuthenticateCredentials {
            return with(parcel) {
                val authorizationCode = readString()!!
                val credentialsId = readString()!!
                val market = readString()!!

                AuthenticateCredentials(authorizationCode, credentialsId, market)
            }
        }

        override fun newArray(size: Int): Array<AuthenticateCredentials?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel needs in order to
         * find the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticateCredentials> = Creator()
    }
}
