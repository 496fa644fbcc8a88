/*
 * One installment entry: its position, amount as a Float, Joda due date, and late and
 * express-delivery flags.
 */
package com.jalbenex.feature.myloan.ui.viewModel.state

import org.joda.time.DateTime

data class MyLoanInstallmentItemState(
    val index: Int,
    val amount: Float,
    val dueDate: DateTime,
    val isLate: Boolean,
    val isExpressDelivery: Boolean
)
