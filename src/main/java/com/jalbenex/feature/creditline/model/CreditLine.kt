/*
 * Holds a member's credit line state. Every field has a default, so an instance can be built with
 * no arguments. Because the class and its properties are open, subclasses can override any value.
 */
package com.jalbenex.feature.creditline.model

import com.jalbenex.database.features.creditline.entity.CreditLineType
import com.jalbenex.feature.creditline.model.installment.CreditLineMonthlyInstallment

/**
 * For createdAt "10:00:00.123", getCreatedAtTruncated returns "10:00:00". For "10:00:00" it
 * returns the whole string, and a null createdAt gives null.
 */
open class CreditLine(
    open val availableCreditBalance: Float = 0f,
    open val balance: Float = 0f,
    open val createdAt: String? = null,
    open val memberId: String = "default_member_id",
    open val status: CreditLineEligibilityStatus = CreditLineEligibilityStatus.UNINITIALIZED,
    open val updatedAt: String? = null,
    open val monthlyInstallments: List<CreditLineMonthlyInstallment>? = listOf(),
    open val type: CreditLineType = CreditLineType.CREDIT_LINE,
    open val approvedAmount: Int? = null,
) {
    // Part of createdAt before the first '.', or the whole value when there is none
    fun getCreatedAtTruncated(): String? =
        createdAt?.substring(0, createdAt?.indexOf('.')?.takeIf { it >= 0 } ?: createdAt?.length ?: 0)

    /**
     * The empty companion object gives extension functions a class-level place to attach.
     */
    companion object
}
