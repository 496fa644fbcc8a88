/*
 * Installment model built from its DTO, with status parsed from its text label, while order and
 * total are supplied by the caller. Every property is forwarded to the CreditLineInstallment
 * constructor and also overridden here. Equality and hashing cover all six properties.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.feature.creditline.model.installment.CreditLineInstallment
import com.jalbenex.feature.creditline.model.installment.CreditLineInstallmentStatus
import com.jalbenex.feature.creditline.network.dto.CreditLineInstallmentDto
import org.joda.time.DateTime

class CreditLineInstallmentImpl(
    override val id: Int,
    override val date: DateTime,
    override val amount: Float,
    override val status: CreditLineInstallmentStatus,
    override val order: Int,
    override val total: Int,
) : CreditLineInstallment(
        id = id,
        date = date,
        amount = amount,
        status = status,
        order = order,
        total = total,
    ) {
    companion object {
        /**
         * order and total come from the arguments, not the DTO, so the same DTO can produce
         * unequal instances.
         */
        fun fromDto(
            dto: CreditLineInstallmentDto,
            order: Int,
            total: Int,
        ): CreditLineInstallmentImpl =
            CreditLineInstallmentImpl(
                id = dto.id,
                date = dto.date,
                amount = dto.amount,
                status = CreditLineInstallmentStatus.fromLabel(dto.status),
                order = order,
                total = total,
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditLineInstallmentImpl) return false

        if (id != other.id) return false
        // Joda DateTime equality also compares chronology, including the time zone, so the same
        // instant in two zones counts as unequal.
        if (date != other.date) return false
        if (amount.compareTo(other.amount) != 0) return false
        if (status != other.status) return false
        if (order != other.order) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + date.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + status.hashCode()
        // order and total are Ints added directly; for example, a prior result of 10 with order 2
        // gives 31*10+2 = 312.
        result = 31 * result + order
        result = 31 * result + total
        return result
    }

    override fun toString(): String =
        "CreditLineInstallmentImpl(id=$id, date=$date, amount=$amount," +
            " status=$status, order=$order, total=$total)"
}
