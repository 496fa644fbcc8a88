/*
 * Maps the network DTO for monthly installments into the domain model. The remaining amount, next
 * schedule date and next monthly amount are copied unchanged, and each installment DTO is
 * converted in list order. Each constructor value is passed to the CreditLineMonthlyInstallment
 * superclass as well as overriding its property.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.feature.creditline.model.installment.CreditLineInstallment
import com.jalbenex.feature.creditline.model.installment.CreditLineMonthlyInstallment
import com.jalbenex.feature.creditline.network.dto.CreditLineMonthlyInstallmentDto
import org.joda.time.DateTime

data class CreditLineMonthlyInstallmentImpl(override val remainingAmount: Float,
                                            override val nextScheduleDate: DateTime,
                                            override val nextMonthlyAmount: Float,
                                            override val installments: List<CreditLineInstallment>): CreditLineMonthlyInstallment(remainingAmount, nextScheduleDate, nextMonthlyAmount, installments) {

    companion object {
        /**
         * Each installment conversion receives its index and the total count. For a list of three,
         * the calls get (0, 3), (1, 3) and (2, 3).
         */
        fun fromDto(dto : CreditLineMonthlyInstallmentDto) : CreditLineMonthlyInstallmentImpl = CreditLineMonthlyInstallmentImpl(dto.remainingAmount,
            dto.nextScheduleDate,
            dto.nextMonthlyAmount,
            dto.installments.mapIndexed { index, creditLineInstallmentDto -> CreditLineInstallmentImpl.fromDto(creditLineInstallmentDto, index, dto.installments.size) }
        )
    }
}
