/*
 * Holds the request body for a selfie upload: a voucher id, a MIME type and the file content as a
 * string. All three are required constructor values that cannot change after construction, and
 * equality, hashing and printing cover them all.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.annotations.SerializedName

class KycUploadSelfiePicture(
  @SerializedName("voucherId")
  val voucherId: String,
  @SerializedName("mimeType")
  val mimeType: String,
  @SerializedName("file")
  val file: String) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycUploadSelfiePicture) return false

    if (voucherId != other.voucherId) return false
    if (mimeType != other.mimeType) return false
    // Compares the whole file string, so checking equality on large content walks its full length.
    if (file != other.file) return false

    return true
  }

  override fun hashCode(): Int {
    var result = voucherId.hashCode()
    result = 31 * result + mimeType.hashCode()
    result = 31 * result + file.hashCode()
    return result
  }

  override fun toString(): String {
    // Puts the entire file string into the output, so printing or logging this object writes out
    // all of the content.
    return "KycUploadSelfiePicture(voucherId=$voucherId, mimeType=$mimeType, file=$file)"
  }
}
