/*
 * Abstract base for a monthly schedule: the remaining amount, the next date and amount, and the
 * installments it groups.
 */
package com.jalbenex.feature.creditline.model.installment

import org.joda.time.DateTime

abstract class CreditLineMonthlyInstallment(
    open val remainingAmount: Float,
    open val nextScheduleDate: DateTime,
    open val nextMonthlyAmount: Float,
    open val installments: List<CreditLineInstallment>,
)
