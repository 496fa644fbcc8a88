/*
 * Maps a money alert between its database row, its network form and the body of an update request,
 * and converts the nested type through MoneyAlertType's own mappers.
 */
package com.jalbenex.feature.moneyalert.model

import com.jalbenex.database.features.moneyalert.entity.MoneyAlertDO
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertDto
import com.jalbenex.feature.moneyalert.network.dto.MoneyAlertPatchDto

data class MoneyAlert(
    val id: Int,
    val amount: Float? = null,
    val pushNotification: Boolean,
    val emailNotification: Boolean,
    val enabled: Boolean,
    val type: MoneyAlertType,
    val accountId: Long? = null
) {
    companion object {
        fun fromEntity(entity: MoneyAlertDO) = MoneyAlert(
            id = entity.id,
            amount = entity.amount,
            pushNotification = entity.pushNotification,
            emailNotification = entity.emailNotification,
            enabled = entity.enabled,
            type = MoneyAlertType.fromEntity(entity.type),
            accountId = entity.accountId
        )
        
        /**
         * The network form carries no account id, so accountId stays null here; the account has to
         * be given later through toEntity.
         */
        fun fromDto(dto: MoneyAlertDto) = MoneyAlert(
            id = dto.id,
            amount = dto.amount,
            pushNotification = dto.pushNotification,
            emailNotification = dto.emailNotification,
            enabled = dto.enabled,
            type = MoneyAlertType.fromDto(dto.type),
        )
    }

    /**
     * The stored account id comes from the argument, not from the accountId field, so an alert
     * read from the network (where accountId is null) can still be saved under its account.
     */
    fun toEntity(accountId: Long) = MoneyAlertDO(
        id = id,
        amount = amount,
        pushNotification = pushNotification,
        emailNotification = emailNotification,
        enabled = enabled,
        accountId = accountId,
        type = type.toEntity()
    )
    
    /**
     * Leaves out id and type; updateMoneyAlert takes the id as a path parameter instead, and only
     * the amount and the three switches go into the body.
     */
    fun toPatchDto() = MoneyAlertPatchDto(
        amount = amount,
        pushNotification = pushNotification,
        emailNotification = emailNotification,
        enabled = enabled,
    )
}
