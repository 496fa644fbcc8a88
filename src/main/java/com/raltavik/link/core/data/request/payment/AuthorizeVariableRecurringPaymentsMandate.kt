/*
 * Holds the consent id, authorization code, market and locale for authorizing a variable recurring
 * payments mandate, and makes them Parcelable. The Locale goes last here, so the private
 * constructor reads three strings before the serialized Locale.
 */
package com.raltavik.link.core.data.request.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/** @suppress */
data class AuthorizeVariableRecurringPaymentsMandate(
        val consentId: String,
        val authorizationCode: String,
        val market: String,
        val locale: Locale
) : RequestType {

    @SuppressLint("ParcelClassLoader")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as Locale
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(consentId)
        writeString(authorizationCode)
        writeString(market)
        // writeSerializable stores the Locale through Java serialization; the constructor casts
        // readSerializable back to Locale, so the two calls must stay at the same position.
        writeSerializable(locale)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizeVariableRecurringPaymentsMandate> = object : Parcelable.Creator<AuthorizeVariableRecurringPaymentsMandate> {
            override fun createFromParcel(source: Parcel): AuthorizeVariableRecurringPaymentsMandate = AuthorizeVariableRecurringPaymentsMandate(source)
            override fun newArray(size: Int): Array<AuthorizeVariableRecurringPaymentsMandate?> = arrayOfNulls(size)
        }
    }
}
