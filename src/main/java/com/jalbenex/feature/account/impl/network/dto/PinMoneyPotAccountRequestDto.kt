/*
 * Request body for pinMoneyPotAccount. It carries one boolean that is serialized under "pin".
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

public class PinMoneyPotAccountRequestDto(
  @SerializedName("pin")
  public val pin: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PinMoneyPotAccountRequestDto) {
      return false
    }
    if (pin != other.pin) {
      return false
    }
    return true
  }

  /**
   * 1 for true and 0 for false, which matches equals since that compares only pin.
   */
  override fun hashCode(): Int = if (pin) 1 else 0

  override fun toString(): String = "${O.a(7099)}$pin)"
}
