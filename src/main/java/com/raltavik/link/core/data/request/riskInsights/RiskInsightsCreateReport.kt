/*
 * Parcelable RequestType for a risk insights report request made of market, locale, external
 * reference, session and input fields. writeToParcel and CREATOR.createFromParcel share one
 * positional order, market first, and a reordering in either one shifts every later value into the
 * wrong field. No constructor parameter has a default, so a caller must supply all six values.
 */
package com.raltavik.link.core.data.request.riskInsights

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import java.util.Locale

data class RiskInsightsCreateReport(
        val market: String,
        val locale : Locale,
        val externalReference: String,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String,
) : RequestType {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {

                parcel.writeString(market)
                // Locale is Serializable rather than a String, so it takes the serializable slot
                // that the reader later casts.
                parcel.writeSerializable(locale)
                parcel.writeString(externalReference)
                parcel.writeString(sessionId)
                parcel.writeString(inputProvider)
                parcel.writeString(inputUsername)
        }

        companion object CREATOR : Parcelable.Creator<RiskInsightsCreateReport> {
                override fun createFromParcel(parcel: Parcel): RiskInsightsCreateReport {
                        // Named arguments only label the constructor parameters; the values still
                        // come off the parcel in the order written.
                        return RiskInsightsCreateReport(
                                market= parcel.readString()!!,
                                locale= parcel.readSerializable() as Locale,
                                externalReference= parcel.readString()!!,
                                sessionId= parcel.readString()!!,
                                inputProvider= parcel.readString()!!,
                                inputUsername= parcel.readString()!!)
                }

                /**
                 * Returns an array of nulls that the platform fills when unparcelling an array of
                 * these requests.
                 */
                override fun newArray(size: Int): Array<RiskInsightsCreateReport?> {
                        return arrayOfNulls(size)
                }
        }
}
