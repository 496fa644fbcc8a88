/*
 * Gson wrapper for the instantLoans array, decoded into a list of InstantLoanDto elements.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.credit.model.InstantLoanDto

data class InstantLoansDto(
    @SerializedName("instantLoans") var instantLoans: List<InstantLoanDto>
)
