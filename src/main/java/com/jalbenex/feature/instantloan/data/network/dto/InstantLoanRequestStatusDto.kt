/*
 * The status code defaults to 0. An absent message throws when read, because the property is
 * lateinit.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

class InstantLoanRequestStatusDto {

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("message")
    lateinit var message: String
}
