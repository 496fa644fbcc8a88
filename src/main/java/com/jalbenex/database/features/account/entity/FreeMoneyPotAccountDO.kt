/*
 * Room entity for a free money pot account that fills in the shared ActiveAccountDO fields and
 * adds two cashout fee columns.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The account id alone is the primary key, and most fields reuse the Schema.Account column names
 * that MainAccountDO also uses. Only the picture URL and the two fees take FreeMoneyPotAccount
 * column names.
 */
@Entity
data class FreeMoneyPotAccountDO(
    @PrimaryKey
    @ColumnInfo(name = Schema.Account.ID)
    override val id: Long,
    @ColumnInfo(name = Schema.Account.NAME)
    override val name: String,
    @ColumnInfo(name = Schema.FreeMoneyPotAccount.PICTURE_URL)
    override val pictureUrl: String?,
    @ColumnInfo(name = Schema.Account.BALANCE)
    override val balance: Float,
    @ColumnInfo(name = Schema.Account.CURRENCY)
    override val currency: String,
    @ColumnInfo(name = Schema.Account.EMOJI)
    override val emoji: String,
    @ColumnInfo(name = Schema.Account.EMITTER_ID)
    override val emitterId: String,
    @ColumnInfo(name = Schema.Account.EMITTER_TYPE)
    override val emitterType: String,
    @ColumnInfo(name = Schema.Account.ORDER)
    override val order: Int,
    @ColumnInfo(name = Schema.FreeMoneyPotAccount.IBAN_CASHOUT_FEE)
    val ibanCashoutFee: Float,
    @ColumnInfo(name = Schema.FreeMoneyPotAccount.LYDIA_CASHOUT_FEE)
    val lydiaCashoutFee: Float
) : ActiveAccountDO() {
    /**
     * The empty companion is a hook for extension functions declared elsewhere.
     */
    companion object
}
