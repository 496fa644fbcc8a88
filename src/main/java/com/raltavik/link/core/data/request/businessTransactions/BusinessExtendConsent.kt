/*
 * Parcels an extend-consent request made of two strings, authorizationCode then credentialsId.
 * writeToParcel and CREATOR must keep that order in step.
 */
package com.raltavik.link.core.data.request.businessTransactions

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType

data class BusinessExtendConsent(
    val authorizationCode: String,
    val credentialsId: String,
) : RequestType {

    override fun describeContents(): Int = 0

    /**
     * Writes authorizationCode before credentialsId, and createFromParcel reads them in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authorizationCode)
            writeString(credentialsId)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessExtendConsent> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // A null string in the parcel fails the !! check with a NullPointerException
                    // instead of yielding an instance.
                    val authorizationCode = readString()!!
                    val credentialsId = readString()!!

                    BusinessExtendConsent(
                        authorizationCode = authorizationCode,
                        credentialsId = credentialsId
                    )
                }

            override fun newArray(size: Int) = arrayOfNulls<BusinessExtendConsent>(size)
        }
    }
}
