/*
 * Maps the stored collected-savings record to the domain model, copying the id, both amounts and
 * the animation flag field by field without conversion.
 */
package com.jalbenex.feature.budgetcenter.domain.model.extension

import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected

fun SumeriaPlusSavingsCollectedDO.toSumeriaPlusSavingsCollected() = SumeriaPlusSavingsCollected(
    id = id,
    lastSeenCollectedAmount = lastSeenCollectedAmount,
    currentCollectedAmount = currentCollectedAmount,
    isCurrentCollectedAmountAnimationPlayed = isCurrentCollectedAmountAnimationPlayed,
)
