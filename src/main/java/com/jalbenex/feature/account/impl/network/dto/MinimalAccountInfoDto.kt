/*
 * Response body of the by-ref account lookup, holding an account id, a display name and a status.
 * It compares by value over all three.
 */
package com.jalbenex.feature.account.impl.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.O

public class MinimalAccountInfoDto {
  /**
   * The class has a no-arg constructor, so this initializer runs and the id stays 0 when the JSON
   * has no such field.
   */
  @SerializedName("lydia_account_id")
  public var accountId: Int = 0

  @SerializedName("display_name")
  public lateinit var displayName: String

  @SerializedName("status")
  public lateinit var status: String

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MinimalAccountInfoDto) {
      return false
    }
    if (accountId != other.accountId) {
      return false
    }
    if (displayName != other.displayName) {
      return false
    }
    if (status != other.status) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Example: id 1 with name and status hashes h1 and h2 gives 31*(31*1+h1)+h2, which wraps on
    // Int overflow.
    var result = accountId
    result = 31 * result + displayName.hashCode()
    result = 31 * result + status.hashCode()
    return result
  }

  override fun toString(): String =
      "${O.a(13496)}$accountId, displayName=$displayName, status=$status)"
}
