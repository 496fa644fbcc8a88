/*
 * Maps a database InvestAccountDO into an InvestAccountImpl through an extension on
 * InvestAccount's companion.
 */
package com.jalbenex.feature.investment.database.entity

import com.jalbenex.database.features.investment.entity.InvestAccountDO
import com.jalbenex.feature.investment.InvestAccount

/**
 * Copies the listed entity fields by name, while id and pictureUrl keep their defaults, so each
 * result has id 0, a null imageUrl and a home item timestamp of 0.
 */
fun InvestAccount.Companion.fromDatabaseEntity(entity: InvestAccountDO): InvestAccount =
    InvestAccountImpl(
        name = entity.name,
        order = entity.order,
        lastDateUpdated = entity.lastUpdatedDate,
        isUpdateToDate = entity.isUpToDate,
        isAppropriatenessQuizRequired = entity.isAppropriatenessQuizRequired,
        balance = entity.balance,
        isPendingForRegistration = entity.isPendingForRegistration,
        registeredAt = entity.registeredAt,
        performance = entity.performance
    )
