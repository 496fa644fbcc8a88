/*
 * Room result that loads a provider plus every BIFieldDO whose biProviderId equals its id.
 */
package com.jalbenex.database.features.budgetinsight.entity

import androidx.room.Embedded
import androidx.room.Relation

data class BIProviderFullDO(
    @Embedded
    val biProviderDO: BIProviderDO,
    @Relation(parentColumn = "id", entityColumn = "biProviderId")
    val fields: List<BIFieldDO>
)
