/*
 * Loan summary holding the label, the Joda creation date, the total amount and the amount already
 * paid, both as Float.
 */
package com.jalbenex.feature.myloan.ui.viewModel.state

import org.joda.time.DateTime

data class MyLoanState(
    val loanLabel: String,
    val loanCreationDate: DateTime,
    val loanAmount: Float,
    val paidAmount: Float
)
