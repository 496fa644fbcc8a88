package com.jalbenex.feature.credit.model

import com.jalbenex.feature.creditline.model.CreditLine

/**
 * Holds the updated credit line.
 */
data class CreditLineAsExpressLoanUpdateParametersState(val updatedCreditLine: CreditLine)
