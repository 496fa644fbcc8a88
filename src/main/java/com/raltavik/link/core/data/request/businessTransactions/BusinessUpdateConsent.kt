/*
 * Parcels an update-consent request of two strings, authorizationCode then credentialsId. The
 * writer and CREATOR must stay in the same order.
 */
package com.raltavik.link.core.data.request.businessTransactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType

data class BusinessUpdateConsent(
    val authorizationCode: String,
    val credentialsId: String,
) : RequestType {

    override fun describeContents(): Int = 0

    /**
     * Writes authorizationCode first, then credentialsId. Swapping either side alone would
     * silently exchange the two values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authorizationCode)
            writeString(credentialsId)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessUpdateConsent> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Each read uses !!, so a null string stops reconstruction with a
                    // NullPointerException.
                    val authorizationCode = readString()!!
                    val credentialsId = readString()!!

                    BusinessUpdateConsent(
                        authorizationCode = authorizationCode,
                        credentialsId = credentialsId
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<BusinessUpdateConsent>(size)
        }
    }
}
