/*
 * Holds the seven inputs for creating an income check report, including an engine version, and
 * makes them Parcelable. writeToParcel and the private Parcel constructor must agree on field
 * order, since Parcel data carries no field names.
 */
package com.raltavik.link.core.data.request.incomecheck

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

/** @suppress */
data class IncomeCheckCreateReport(
        val market: String,
        val locale: Locale,
        val externalReference: String,
        val engineVersion: String,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String
) : RequestType {

    /**
     * Reads follow writeToParcel: market, then the serialized Locale, then five strings; a null
     * string read fails at !!.
     */
    @SuppressLint("ParcelClassLoader")
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readSerializable() as Locale,
            source.readString()!!,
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
        writeString(engineVersion)
        writeString(sessionId)
        writeString(inputProvider)
        writeString(inputUsername)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomeCheckCreateReport> = object : Parcelable.Creator<IncomeCheckCreateReport> {
            override fun createFromParcel(source: Parcel): IncomeCheckCreateReport = IncomeCheckCreateReport(source)
            override fun newArray(size: Int): Array<IncomeCheckCreateReport?> = arrayOfNulls(size)
        }
    }
}
