/*
 * Holds the request body for a video upload: a list of files, each with its content string and
 * MIME type, plus a type and a from value. Both classes are built through their constructors with
 * fixed, non-null values. Equality, hashing and printing work by value, and the outer class
 * compares and hashes the file list through the inner class's own methods.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.google.gson.annotations.SerializedName

class KycUploadVideoDto(
  @SerializedName("files")
  val files: List<KycVoucherVideoDto>,
  @SerializedName("type")
  val type: String,
  @SerializedName("from")
  val from: String) {

  class KycVoucherVideoDto(
    @SerializedName("file")
    val file: String,
    @SerializedName("mimeType")
    val mimeType: String) {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is KycVoucherVideoDto) return false

      if (file != other.file) return false
      if (mimeType != other.mimeType) return false

      return true
    }

    override fun hashCode(): Int {
      var result = file.hashCode()
      result = 31 * result + mimeType.hashCode()
      return result
    }

    override fun toString(): String {
      // Prints the full file string, so a long content makes the output just as long.
      return "KycVoucherVideoDto(file=$file, mimeType=$mimeType)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycUploadVideoDto) return false

    if (files != other.files) return false
    if (type != other.type) return false
    if (from != other.from) return false

    return true
  }

  override fun hashCode(): Int {
    // Starts from the list hash, which combines each KycVoucherVideoDto hash in order, and then
    // folds in type and from with the factor 31.
    var result = files.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + from.hashCode()
    return result
  }

  override fun toString(): String {
    return "KycUploadVideoDto(files=$files, type=$type, from=$from)"
  }
}
