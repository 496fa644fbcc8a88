package com.jalbenex.database.features.account.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.jalbenex.database.features.iban.entity.LydiaAccountIbanDO

/**
 * Unlike the shared pot, currentContributor and moneyPotWebInfo are non-null here, so a
 * sub-account expects both related rows to exist.
 */
data class SubAccountFullDO(
    @Embedded val account: SubAccountDO,
    @Relation val contributors: List<ContributorDO>,
    @Relation val currentContributor: ContributorDO,
    @Relation val moneyPotWebInfo : MoneyPotWebInfoDO,
    @Relation val properties: AccountPropertiesDO?,
    @Relation val iban: LydiaAccountIbanDO?
)
