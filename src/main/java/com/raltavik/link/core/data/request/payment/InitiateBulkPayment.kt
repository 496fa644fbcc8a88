/*
 * Holds the inputs for initiating a bulk payment and makes them Parcelable. writeToParcel and the
 * private Parcel constructor share one field order, with the Locale third, because a Parcel is
 * read back positionally.
 */
package com.raltavik.link.core.data.request.payment

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/** @suppress */
data class InitiateBulkPayment(
        val paymentRequestId: String,
        val market: String,
        val locale: Locale,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String
) : RequestType {

    @SuppressLint("ParcelClassLoader")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as Locale,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    /**
     * Returns 0 because no field is a file descriptor that would need the CONTENTS_FILE_DESCRIPTOR
     * flag.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentRequestId)
        writeString(market)
        writeSerializable(locale)
        writeString(sessionId)
        writeString(inputProvider)
        writeString(inputUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InitiateBulkPayment> = object : Parcelable.Creator<InitiateBulkPayment> {
            override fun createFromParcel(source: Parcel): InitiateBulkPayment = InitiateBulkPayment(source)
            // Lets the framework allocate a typed array whose slots start as null before filling
            // them.
            override fun newArray(size: Int): Array<InitiateBulkPayment?> = arrayOfNulls(size)
        }
    }
}
