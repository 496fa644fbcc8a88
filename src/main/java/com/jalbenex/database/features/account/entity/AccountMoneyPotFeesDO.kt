/*
 * Room row storing whether an account accepted fees for one money pot.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
class AccountMoneyPotFeesDO(
    @ColumnInfo val moneyPotId: Long,
    @ColumnInfo val accountId: Long,
    @ColumnInfo val feesAccepted: Boolean
) {
    companion object
}
