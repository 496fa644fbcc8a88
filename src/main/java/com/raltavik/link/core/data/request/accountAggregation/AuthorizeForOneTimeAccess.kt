/*
 * Holds a market, a scope list, a Locale, a session id and two input strings as a Parcelable
 * request, with no authorization code. writeToParcel and the nested Creator share one field order,
 * so any added or reordered field must be changed on both sides. CREATOR exposes the reader to
 * Android.
 */
package com.raltavik.link.core.data.request.accountAggregation

import android.os.Parcel
import android.os.Parcelable
import com.raltavik.link.core.data.request.RequestType
import com.raltavik.link.core.data.request.common.Scope
import java.util.Locale

data class AuthorizeForOneTimeAccess(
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
            writeString(market)
            // Writes the scope count before the names; an empty list writes just 0, and the
            // reader's loop then runs zero times.
            writeInt(scope.size)
            for (s in scope) {
                writeString(s.name)
            }
            writeSerializable(locale)
            writeString(sessionId)
            writeString(inputProvider)
            writeString(inputUsername)
        }
    }

    class Creator : Parcelable.Creator<AuthorizeForOneTimeAccess> {
        override fun createFromParcel(parcel: Parcel): AuthorizeForOneTimeAccess {
            return with(parcel) {
                val market = readString()!!
                val scopeSize = readInt()
                // Each name is turned back into a Scope with valueOf, so the written names must
                // match Scope's names exactly.
                val scope = ArrayList<Scope>(scopeSize).apply {
                    for (i in 0 until scopeSize) {
                        add(Scope.valueOf(readString()!!))
                    }
                }
                val locale = readSerializable() as Locale
                val sessionId = readString()!!
                val inputProvider = readString()!!
                val inputUsername = readString()!!

                AuthorizeForOneTimeAccess(market, scope, locale, sessionId, inputProvider, inputUsername)
            }
        }

        override fun newArray(size: Int): Array<AuthorizeForOneTimeAccess?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthorizeForOneTimeAccess> = Creator()
    }
}
