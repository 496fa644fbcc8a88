/*
 * Gson payload for a user's loan profile: each property binds to the JSON key named in its
 * SerializedName, and only the subscription date reads from a differently named key,
 * lastPaidExpressLoanDate.
 */
package com.jalbenex.feature.credit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

class UserInformationDto(
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("zipCode")
    val zipCode: String?,
    @SerializedName("birthDepartment")
    val birthDepartment: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("hasLoan")
    val hasLoan: Boolean,
    @SerializedName("lastPaidExpressLoanDate")
    val lastExpressLoanSubscriptionDate: LocalDateTime? = null
)
