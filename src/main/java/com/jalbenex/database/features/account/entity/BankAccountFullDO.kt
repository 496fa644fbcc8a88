package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.DefaultIbanDO

/**
 * Room flattens account's columns and loads each relation; iban is nullable, so a missing row
 * yields null.
 */
data class BankAccountFullDO(
    @Embedded val account: BankAccountDO,
    @Relation val currentContributor: ContributorDO,
    @Relation val bankAccountFullProviderInfo: BankAccountProviderInfoFullDO,
    @Relation val iban: DefaultIbanDO?
)
