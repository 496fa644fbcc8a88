/*
 * Maps marital-status strings to constants; an empty string becomes UNDEFINED, and Gson yields
 * null for unlisted values.
 */
package com.jalbenex.feature.savings.data.network.dto

import com.google.gson.annotations.SerializedName

enum class SavingsMaritalStatusDto {
    @SerializedName("single") SINGLE,
    @SerializedName("free_union") FREE_UNION,
    @SerializedName("divorced") DIVORCED,
    @SerializedName("civil_partnership") CIVIL_PARTNERSHIP,
    @SerializedName("married") MARRIED,
    @SerializedName("widowed") WIDOWED,
    @SerializedName("") UNDEFINED;
}
