/*
 * Request body naming only the alert type to create, built by MoneyAlertType.toCreateDto.
 */
package com.jalbenex.feature.moneyalert.network.dto

import com.google.gson.annotations.SerializedName

data class CreateMoneyAlertDto(
    @SerializedName("moneyAlertTypeId")
    val moneyAlertTypeId: Int
)
