/*
 * Parcelable request holding an authorization code and a credentials id for updating consent. Its
 * layout matches ExtendConsent: two strings, read back in write order.
 */
package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType

data class UpdateConsent(val authorizationCode: String, val credentialsId: String) : RequestType {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(authorizationCode)
    out.writeString(credentialsId)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateConsent> = Creator()
  }

  class Creator : Parcelable.Creator<UpdateConsent> {
    override fun createFromParcel(parcel: Parcel): UpdateConsent {
      // Arguments are evaluated left to right, so the first string read becomes authorizationCode.
      return UpdateConsent(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<UpdateConsent?> {
      return arrayOfNulls(size)
    }
  }
}
