/*
 * Domain model of a credit line that moves between the network DTO (fromDto), the database entity
 * CreditLineDO (toEntity and fromEntity) and this object. In both other shapes, status is carried
 * as its text label and type as its tag, so fromLabel and fromTag must recognise every stored
 * value. Monthly installments come only from the DTO, and the entity round trip carries none.
 * Equality and hashing cover every constructor property.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.database.features.creditline.entity.CreditLineDO
import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.network.dto.CreditLineDto

/**
 * Every parameter has a default, so CreditLineImpl() yields an uninitialized placeholder with zero
 * balances and an empty installment list.
 */
class CreditLineImpl(
    override val availableCreditBalance: Float = 0F,
    override val balance: Float = 0F,
    override val createdAt: String? = null,
    override val memberId: String = "default_member_id",
    override val status: CreditLineEligibilityStatus = CreditLineEligibilityStatus.UNINITIALIZED,
    override val updatedAt: String? = null,
    override val monthlyInstallments: List<CreditLineMonthlyInstallmentImpl>? = emptyList(),
    override val type: CreditLineType = CreditLineType.CREDIT_LINE,
    override val approvedAmount: Int? = null,
) : CreditLine() {
    /**
     * The memberId argument, not this object's own property, is written to the entity;
     * monthlyInstallments are not passed, so they are lost on save.
     */
    fun toEntity(memberId: String) =
        CreditLineDO(
            availableCreditBalance = availableCreditBalance,
            balance = balance,
            createdAt = createdAt,
            memberId = memberId,
            status = status.label,
            updatedAt = updatedAt,
            type = type.tag,
            approvedAmount = approvedAmount,
        )

    companion object {
        // monthlyInstallments keeps its default, so a line read back from the database has an
        // empty list, not null; fromLabel throws if the stored status matches no entry.
        fun fromEntity(entity: CreditLineDO) =
            CreditLineImpl(
                availableCreditBalance = entity.availableCreditBalance,
                balance = entity.balance,
                createdAt = entity.createdAt,
                memberId = entity.memberId,
                status = CreditLineEligibilityStatus.fromLabel(entity.status),
                updatedAt = entity.updatedAt,
                type = CreditLineType.fromTag(entity.type),
                approvedAmount = entity.approvedAmount,
            )

        // Unlike fromEntity, a null installment list in the DTO stays null here, while a present
        // list is mapped element by element in its order.
        fun fromDto(dto: CreditLineDto) =
            CreditLineImpl(
                availableCreditBalance = dto.availableCreditBalance,
                balance = dto.balance,
                createdAt = dto.createdAt,
                memberId = dto.memberId,
                status = CreditLineEligibilityStatus.fromLabel(dto.status),
                updatedAt = dto.updatedAt,
                monthlyInstallments =
                    dto.monthlyInstallments?.map {
                        CreditLineMonthlyInstallmentImpl.fromDto(it)
                    },
                type = CreditLineType.fromTag(dto.type),
                approvedAmount = dto.approvedAmount,
            )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreditLineImpl) return false

        // Floats are compared with compareTo so that NaN balances count as equal, which keeps
        // equals consistent with the Float hashCode.
        if (availableCreditBalance.compareTo(other.availableCreditBalance) != 0) return false
        if (balance.compareTo(other.balance) != 0) return false
        if (createdAt != other.createdAt) return false
        if (memberId != other.memberId) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        // List equality is element-wise and order-sensitive and relies on the element type's
        // equals.
        if (monthlyInstallments != other.monthlyInstallments) return false
        if (type != other.type) return false
        if (approvedAmount != other.approvedAmount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = availableCreditBalance.hashCode()
        result = 31 * result + balance.hashCode()
        // Null optional fields add 0 to the hash.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + memberId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (monthlyInstallments?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (approvedAmount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CreditLineImpl(availableCreditBalance=$availableCreditBalance, balance=$balance," +
            " createdAt=$createdAt, memberId=$memberId, status=$status, updatedAt=$updatedAt," +
            " monthlyInstallments=$monthlyInstallments, type=$type, approvedAmount=$approvedAmount)"
}
