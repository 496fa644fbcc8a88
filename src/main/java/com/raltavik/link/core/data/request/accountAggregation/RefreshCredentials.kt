/*
 * Holds an authorization code, a credentials id, a market, an authenticate flag and a Locale as a
 * Parcelable request. writeToParcel and Creator must keep one field order, because the Parcel is
 * read back in the same sequence it was written.
 */
package com.raltavik.link.core.data.request.accountAggregation

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

data class RefreshCredentials(
        val authorizationCode: String,
        val credentialsId: String,
        val market: String,
        val authenticate: Boolean,
        val locale: Locale
) : RequestType {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(authorizationCode)
            writeString(credentialsId)
            writeString(market)
            // The flag is stored as an int: true writes 1 and false writes 0.
            writeInt(if (authenticate) 1 else 0)
            writeSerializable(locale)
        }
    }

    class Creator : Parcelable.Creator<RefreshCredentials> {
        override fun createFromParcel(parcel: Parcel): RefreshCredentials {
            return with(parcel) {
                val authorizationCode = readString()!!
                val credentialsId = readString()!!
                val market = readString()!!
                // Any nonzero int reads back as true, so 1 becomes true and 0 becomes false.
                val authenticate = readInt() != 0
                // The cast assumes the Serializable written earlier was a Locale.
                val locale = readSerializable() as Locale

                RefreshCredentials(authorizationCode, credentialsId, market, authenticate, locale)
            }
        }

        override fun newArray(size: Int): Array<RefreshCredentials?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RefreshCredentials> = Creator()
    }
}
