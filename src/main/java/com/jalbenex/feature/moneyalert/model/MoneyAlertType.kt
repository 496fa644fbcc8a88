/*
 * Describes a kind of money alert and its flags, with converters to and from the database row and
 * the network form, plus the request body that creates an alert of this kind. Equality and hashing
 * are written by hand over every field, so a type read from the database and one read from the
 * network compare equal when all their values match.
 */
package com.jalbenex.feature.moneyalert.model

import com.jalbenex.database.features.moneyalert.entity.MoneyAlertTypeDO
import com.jalbenex.feature.moneyalert.network.dto.CreateMoneyAlertDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertTypeDto

class MoneyAlertType(
    val id: Int,
    val name: String,
    val needsAmount: Boolean,
    val isTransaction: Boolean,
    val isCredit: Boolean,
    val isDebit: Boolean
) {
    companion object {
        fun fromEntity(entity: MoneyAlertTypeDO) = MoneyAlertType(
            id = entity.id,
            name = entity.name,
            needsAmount = entity.needsAmount,
            isTransaction = entity.isTransaction,
            isCredit = entity.isCredit,
            isDebit = entity.isDebit,
        )

        /**
         * A flag missing from the network form becomes false, so a type with none of the three set
         * counts as neither transaction, credit nor debit.
         */
        fun fromDto(dto: MoneyAlertTypeDto) = MoneyAlertType(
            id = dto.id,
            name = dto.name,
            needsAmount = dto.needsAmount,
            isTransaction = dto.isTransaction ?: false,
            isCredit = dto.isCredit ?: false,
            isDebit = dto.isDebit ?: false,
        )
    }

    /**
     * True only when both flags are set; a credit type whose isTransaction is false returns false.
     */
    fun isCreditTransaction() = isTransaction && isCredit

    /**
     * Creating an alert sends only the type id; name and flags are not part of the request.
     */
    fun toCreateDto() = CreateMoneyAlertDto(moneyAlertTypeId = id)
    fun toEntity() = MoneyAlertTypeDO(
        id = id,
        name = name,
        needsAmount = needsAmount,
        isTransaction = isTransaction,
        isCredit = isCredit,
        isDebit = isDebit,
    )
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoneyAlertType) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (needsAmount != other.needsAmount) return false
        if (isTransaction != other.isTransaction) return false
        if (isCredit != other.isCredit) return false
        if (isDebit != other.isDebit) return false

        return true
    }

    /**
     * Booleans count as 1 or 0 and are folded in with the usual multiply-by-31 step, over the same
     * fields that equals compares, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + if (needsAmount) 1 else 0
        result = 31 * result + if (isTransaction) 1 else 0
        result = 31 * result + if (isCredit) 1 else 0
        result = 31 * result + if (isDebit) 1 else 0
        return result
    }

    override fun toString(): String {
        return "MoneyAlertType(id=$id, name=$name, needsAmount=$needsAmount, isTransaction=$isTransaction, isCredit=$isCredit, isDebit=$isDebit)"
    }
}
