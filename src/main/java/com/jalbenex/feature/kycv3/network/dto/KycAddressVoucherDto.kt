/*
 * Holds a postal address voucher read by Gson: four required text fields, a country code read from
 * the JSON key country_alpha_2, and an optional civility. Equality, hashing and printing cover all
 * six fields.
 */
package com.jalbenex.feature.kycv3.network.dto

import app.strings.NativeHelper
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.member.dto.MemberDto

internal class KycAddressVoucherDto {
  @SerializedName("address")
  lateinit var address: String
  @SerializedName("zipCode")
  lateinit var zipCode: String
  @SerializedName("city")
  lateinit var city: String
  @SerializedName("country")
  lateinit var country: String
  @SerializedName("country_alpha_2")
  var countryCode: String? = null
  @SerializedName("civility")
  var civility: MemberDto.CivilityDto? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is KycAddressVoucherDto) return false

    if (address != other.address) return false
    if (zipCode != other.zipCode) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (countryCode != other.countryCode) return false
    // Compares civility through MemberDto.CivilityDto's own equals, and two null values count as
    // equal.
    if (civility != other.civility) return false

    return true
  }

  override fun hashCode(): Int {
    var result = address.hashCode()
    result = 31 * result + zipCode.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + country.hashCode()
    // A null optional field contributes 0 at its step, so a missing country code and a missing
    // civility still give a stable hash.
    result = 31 * result + (countryCode?.hashCode() ?: 0)
    result = 31 * result + (civility?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "${NativeHelper.getString(23564)}$address, zipCode=$zipCode, " +
            "city=$city, country=$country, countryCode=$countryCode, civility=$civility)"
  }
}
