/*
 * Holds the upload reply, which is an id and a type. Equality and hashing cover both.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

internal class KycUploadResponse {
  /**
   * Both lateinit fields stay unset when their keys are absent, and equals, hashCode and toString
   * then throw.
   */
  @SerializedName("id")
  lateinit var id: String
  @SerializedName("type")
  lateinit var type: String

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycUploadResponse) return false

    if (id != other.id) return false
    if (type != other.type) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String {
    // The leading text comes from NativeHelper.getString.
    return "${NativeHelper.getString(23454)}$id, type=$type)"
  }
}
