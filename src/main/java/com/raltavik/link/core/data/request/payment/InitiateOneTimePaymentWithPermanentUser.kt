/*
 * Parcelable RequestType for a one-time payment request that carries an authorization code along
 * with the payment, market, locale, session and input fields. The constructor is internal, so only
 * code in the same module can build one directly, while createFromParcel in the companion can
 * still call it. Both parcel methods use one fixed positional order with authorizationCode first.
 * A new field must go at the same position in both.
 */
package com.raltavik.link.core.data.request.payment

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/**
 * No parameter has a default, so every field, including locale, must be passed explicitly.
 */
data class InitiateOneTimePaymentWithPermanentUser internal constructor(
    val authorizationCode: String,
    val paymentRequestId: String,
    val market: String,
    val locale: Locale,
    val sessionId: String,
    val inputProvider: String,
    val inputUsername: String,
) : RequestType {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorizationCode)
        parcel.writeString(paymentRequestId)
        parcel.writeString(market)
        // Locale is written as a Serializable, so the read side must use readSerializable at this
        // same position.
        parcel.writeSerializable(locale)
        parcel.writeString(sessionId)
        parcel.writeString(inputProvider)
        parcel.writeString(inputUsername)
    }

    companion object CREATOR : Parcelable.Creator<InitiateOneTimePaymentWithPermanentUser> {
        override fun createFromParcel(parcel: Parcel): InitiateOneTimePaymentWithPermanentUser {
            // Any null string read back fails the !! check and throws instead of building a
            // partial request.
            return InitiateOneTimePaymentWithPermanentUser(
                authorizationCode = parcel.readString()!!,
                paymentRequestId = parcel.readString()!!,
                market = parcel.readString()!!,
                locale = parcel.readSerializable() as Locale,
                sessionId = parcel.readString()!!,
                inputProvider = parcel.readString()!!,
                inputUsername = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InitiateOneTimePaymentWithPermanentUser?> {
            return arrayOfNulls(size)
        }
    }
}
