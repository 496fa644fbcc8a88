/*
 * Pairs one schedule date with the installments listed beneath it in a monthly row.
 */
package com.jalbenex.feature.creditline.installments.view

import com.jalbenex.feature.creditline.model.installment.CreditLineInstallment
import org.joda.time.DateTime

data class CreditLineMonthlyInstallmentView(
    val scheduleDate: DateTime,
    val installments: List<CreditLineInstallment> = mutableListOf()
)
