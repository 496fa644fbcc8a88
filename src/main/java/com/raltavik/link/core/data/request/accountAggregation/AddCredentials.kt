/*
 * Holds seven request values, including a scope list and a Locale, and flattens them into an
 * Android Parcel and back. writeToParcel emits the fields in a fixed order and the nested Creator
 * reads them in that same order, so the two must change together. The companion CREATOR field is
 * what Android looks up to rebuild instances.
 */
package com.raltavik.link.core.data.request.accountAggregation

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Scope
import java.util.Locale

data class AddCredentials(
        val authorizationCode: String,
        val market: String,
        val scope: List<Scope>,
        val locale: Locale,
        val sessionId: String,
        val inputProvider: String,
        val inputUsername: String
) : RequestType {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(authorizationCode)
            writeString(market)
            // The count goes first so the reader knows how many scope names follow; for two scopes
            // it writes 2, then the two names.
            writeInt(scope.size)
            for (s in scope) {
                writeString(s.name)
            }
            // Locale is written as a Serializable and cast back to Locale on read.
            writeSerializable(locale)
            writeString(sessionId)
            writeString(inputProvider)
            writeString(inputUsername)
        }
    }

    class Creator : Parcelable.Creator<AddCredentials> {
        override fun createFromParcel(parcel: Parcel): AddCredentials {
            return with(parcel) {
                // These non-null reads match the non-null constructor fields that the writer
                // wrote.
                val authorizationCode = readString()!!
                val market = readString()!!
                val scopeSize = readInt()
                val scope = ArrayList<Scope>(scopeSize).apply {
                    for (i in 0 until scopeSize) {
                        add(Scope.valueOf(readString()!!))
                    }
                }
                val locale = readSerializable() as Locale
                val sessionId = readString()!!
                val inputProvider = readString()!!
                val inputUsername = readString()!!

                AddCredentials(authorizationCode, market, scope, locale, sessionId, inputProvider, inputUsername)
            }
        }

        override fun newArray(size: Int): Array<AddCredentials?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddCredentials> = Creator()
    }
}
