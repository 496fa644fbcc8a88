/*
 * Holds the bulk-payment inputs plus an authorization code, for initiating a bulk payment with a
 * permanent user, and makes them Parcelable. The field order is authorizationCode,
 * paymentRequestId, market, locale, then the three session and input strings, and both directions
 * must keep it.
 */
package com.raltavik.link.core.data.request.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/** @suppress */
data class InitiateBulkPaymentWithPermanentUser(
        val authorizationCode: String,
        val paymentRequestId: String,
        val market: String,
        val locale: Locale,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String
) : RequestType {

    /**
     * Each readString()!! throws NullPointerException if the parcel holds null at that position,
     * so a null fails here rather than producing an object with null in a non-null field.
     */
    @SuppressLint("ParcelClassLoader")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as Locale,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * flags is ignored; every field is written the same way regardless of
     * PARCELABLE_WRITE_RETURN_VALUE.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(authorizationCode)
        writeString(paymentRequestId)
        writeString(market)
        writeSerializable(locale)
        writeString(sessionId)
        writeString(inputProvider)
        writeString(inputUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitiateBulkPaymentWithPermanentUser> = object : Parcelable.Creator<InitiateBulkPaymentWithPermanentUser> {
            override fun createFromParcel(source: Parcel): InitiateBulkPaymentWithPermanentUser = InitiateBulkPaymentWithPermanentUser(source)
            override fun newArray(size: Int): Array<InitiateBulkPaymentWithPermanentUser?> = arrayOfNulls(size)
        }
    }
}
