/*
 * Room result that combines one bank account with its contributor, provider info and default IBAN,
 * all fetched together by account id.
 */
package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

data class BankAccountFullDO(
    @Embedded val account: BankAccountDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val currentContributor: ContributorDO,
    @Relation(parentColumn = "id", entity = BankAccountProviderInfoDO::class, entityColumn = "account_id") val bankAccountFullProviderInfo: BankAccountProviderInfoFullDO,
    @Relation(parentColumn = "id", entityColumn = "account_id") val iban: DefaultIbanDO?
)
