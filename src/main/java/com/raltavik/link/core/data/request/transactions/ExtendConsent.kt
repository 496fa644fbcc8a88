/*
 * Parcelable request that pairs an authorization code with a credentials id for extending consent.
 * The Creator reads the two strings back by position, so swapping the order in either method would
 * swap the values.
 */
package com.raltavik.link.core.data.request.transactions

import android.os.Parcel
import android.os.Parcelable

import com.raltavik.link.core.data.request.RequestType

data class ExtendConsent(
    val authorizationCode: String,
    val credentialsId: String
) : RequestType {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(authorizationCode)
    out.writeString(credentialsId)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExtendConsent> = Creator()
  }

  class Creator : Parcelable.Creator<ExtendConsent> {
    override fun createFromParcel(parcel: Parcel): ExtendConsent {
      return ExtendConsent(
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    /**
     * The framework calls this to create typed arrays; it returns an array of nulls.
     */
    override fun newArray(size: Int): Array<ExtendConsent?> {
      return arrayOfNulls(size)
    }
  }
}
