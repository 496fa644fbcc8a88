/*
 * Carries the full set of applicant details sent to the server for a credit line request,
 * serialized with Gson. Each @SerializedName pins the JSON key, so renaming a Kotlin property
 * leaves the wire format unchanged.
 */
package com.jalbenex.feature.creditline.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties are var and non-null, so values can be adjusted after construction; charges, income
 * and amount are whole numbers.
 */
data class CreditLineRequestDto(
    @SerializedName("additionalAddress") var additionalAddress: String,
    @SerializedName("address") var address: String,
    @SerializedName("birthCountry") var birthCountry: String,
    @SerializedName("birthDepartment") var birthDepartment: String,
    @SerializedName("charges") var charges: Int,
    @SerializedName("city") var city: String,
    @SerializedName("contract") var contract: String,
    @SerializedName("iban") var iban: String,
    @SerializedName("income") var income: Int,
    @SerializedName("insurance") var insurance: Boolean,
    @SerializedName("maritalStatus") var maritalStatus: String,
    @SerializedName("ownerStatus") var ownerStatus: String,
    @SerializedName("profession") var profession: String,
    @SerializedName("zipcode") var zipcode: String,
    @SerializedName("amount") var amount: Int,
    @SerializedName("creditType") var creditType: String
)
