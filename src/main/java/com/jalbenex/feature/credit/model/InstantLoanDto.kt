/*
 * A whole instant loan as Gson reads it from JSON, nesting installment and balance DTOs.
 * deliveryOption stays a raw string here. The JSON key instantLoanInformation is bound to the
 * property instantLoanBalance, the only place in this class where key and property name differ.
 */
package com.jalbenex.feature.credit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class InstantLoanDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("amount")
    val amount: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("deliveryOption")
    val deliveryOption: String,
    @SerializedName("isCancellable")
    val isCancellable: Boolean,
    @SerializedName("installments")
    val installments: List<InstantLoanInstallmentDto>,
    @SerializedName("instantLoanInformation")
    val instantLoanBalance: InstantLoanBalanceDto,
    @SerializedName("createdAt")
    val createdAt: DateTime,
)
