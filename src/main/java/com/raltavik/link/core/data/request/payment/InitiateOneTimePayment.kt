/*
 * Carries a one-time payment request's fields between Android components as a Parcelable
 * RequestType. writeToParcel writes the six fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. A Parcel has no field names, so a
 * field added, removed or reordered in one method must change the same way in the other.
 */
package com.raltavik.link.core.data.request.payment

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

data class InitiateOneTimePayment(
    val paymentRequestId: String,
    val market: String,
    val locale: Locale = Locale.getDefault(),
    val sessionId: String = "",
    val inputProvider: String = "",
    val inputUsername: String = "",
) : RequestType {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentRequestId)
        parcel.writeString(market)
        // Locale is not a String, so it goes through Java serialization and is cast back to Locale
        // on read.
        parcel.writeSerializable(locale)
        parcel.writeString(sessionId)
        parcel.writeString(inputProvider)
        parcel.writeString(inputUsername)
    }

    companion object CREATOR : Parcelable.Creator<InitiateOneTimePayment> {
        override fun createFromParcel(parcel: Parcel): InitiateOneTimePayment {
            // Each readString result is force-unwrapped with !!, so a null string in any string
            // slot throws NullPointerException.
            return InitiateOneTimePayment(
                paymentRequestId = parcel.readString()!!,
                market = parcel.readString()!!,
                locale = parcel.readSerializable() as Locale,
                sessionId = parcel.readString()!!,
                inputProvider = parcel.readString()!!,
                inputUsername = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InitiateOneTimePayment?> {
            return arrayOfNulls(size)
        }
    }
}
