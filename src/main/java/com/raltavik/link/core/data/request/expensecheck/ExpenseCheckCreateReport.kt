/*
 * Holds the six inputs for creating an expense check report and makes them Parcelable.
 * writeToParcel writes the fields in declaration order, and CREATOR rebuilds an instance through
 * the private constructor, which reads them back in that same order.
 */
package com.raltavik.link.core.data.request.expensecheck

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/** @suppress */
data class ExpenseCheckCreateReport(
        val market: String,
        val locale: Locale,
        val externalReference: String,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String
) : RequestType {

    /**
     * Reads must mirror writeToParcel exactly: reordering them would assign strings to the wrong
     * fields or make the Locale cast throw ClassCastException, and a null string read throws
     * NullPointerException at the !! check.
     */
    @SuppressLint("ParcelClassLoader")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readSerializable() as Locale,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(market)
        writeSerializable(locale)
        writeString(externalReference)
        writeString(sessionId)
        writeString(inputProvider)
        writeString(inputUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpenseCheckCreateReport> = object : Parcelable.Creator<ExpenseCheckCreateReport> {
            override fun createFromParcel(source: Parcel): ExpenseCheckCreateReport = ExpenseCheckCreateReport(source)
            override fun newArray(size: Int): Array<ExpenseCheckCreateReport?> = arrayOfNulls(size)
        }
    }
}
