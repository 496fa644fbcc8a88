/*
 * Abstract base for one installment: id, date, amount and status, plus order and total counters
 * that subclasses fill in.
 */
package com.jalbenex.feature.creditline.model.installment

import org.joda.time.DateTime

abstract class CreditLineInstallment(
    open val id: Int,
    open val date: DateTime,
    open val amount: Float,
    open val status: CreditLineInstallmentStatus,
    open val order: Int,
    open val total: Int,
)
