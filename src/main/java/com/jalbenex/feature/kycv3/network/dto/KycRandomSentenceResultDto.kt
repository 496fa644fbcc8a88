/*
 * Holds the challenge returned for a random sentence request as a list of integers. Equality and
 * hashing come straight from that list, so order matters.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName

class KycRandomSentenceResultDto {
  @SerializedName("challenge")
  lateinit var challenge: List<Int>

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycRandomSentenceResultDto) return false

    if (challenge != other.challenge) return false

    return true
  }

  override fun hashCode(): Int {
    return challenge.hashCode()
  }

  override fun toString(): String {
    return "${NativeHelper.getString(19757)}$challenge)"
  }
}
