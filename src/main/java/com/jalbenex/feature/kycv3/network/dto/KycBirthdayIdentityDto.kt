/*
 * Holds the identity details around a birth date: the date, first and last name, and a place of
 * birth that only carries a city. Every field is nullable and starts as null, so absent JSON keys
 * leave nulls and none of equals, hashCode or toString can fail on them.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import java.util.Date

internal class KycBirthdayIdentityDto {
  @SerializedName("dateOfBirth")
  var dateOfBirth: Date? = null
  @SerializedName("firstname")
  var firstname: String? = null
  @SerializedName("lastname")
  var lastname: String? = null
  @SerializedName("placeOfBirth")
  var placeOfBirth: PlaceOfBirthDto? = null

  /**
   * As a data class it gets generated equals and hashCode, so two places of birth match exactly
   * when their cities match.
   */
  data class PlaceOfBirthDto(
      @SerializedName("city")
      var city: String? = null
  )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycBirthdayIdentityDto) return false

    /**
     * java.util.Date equality compares the millisecond instant, so two dates on the same day but
     * at different times do not match.
     */
    if (dateOfBirth != other.dateOfBirth) return false
    if (firstname != other.firstname) return false
    if (lastname != other.lastname) return false
    if (placeOfBirth != other.placeOfBirth) return false

    return true
  }

  override fun hashCode(): Int {
    var result = dateOfBirth?.hashCode() ?: 0
    result = 31 * result + (firstname?.hashCode() ?: 0)
    result = 31 * result + (lastname?.hashCode() ?: 0)
    result = 31 * result + (placeOfBirth?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "${NativeHelper.getString(4196)}$dateOfBirth, firstname=$firstname, " +
        "lastname=$lastname, placeOfBirthDto=$placeOfBirth)"
  }
}
