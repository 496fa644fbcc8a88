/*
 * Envelope for getMoneyPotBySlugId, where the pot sits under the JSON key "data".
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

public class SharedInAppMoneyPotDataDto {
  @SerializedName("data")
  public lateinit var `data`: SharedInAppMoneyPotDto

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SharedInAppMoneyPotDataDto) {
      return false
    }
    if (data != other.data) {
      return false
    }
    return true
  }

  /**
   * Both the hash and equals delegate to the wrapped SharedInAppMoneyPotDto. Reading an instance
   * whose data was never set throws.
   */
  override fun hashCode(): Int = data.hashCode()

  override fun toString(): String = "${O.a(18694)}$data)"
}
