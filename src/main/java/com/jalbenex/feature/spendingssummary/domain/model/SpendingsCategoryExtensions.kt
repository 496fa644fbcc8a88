/*
 * Converts spending categories between the domain model and its database row, copying id, title
 * and emoji one-to-one both ways. The read direction extends the model's companion, so it is
 * called as SpendingsCategory.categoryFromEntity.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategoryDO
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory

fun SpendingsCategory.Companion.categoryFromEntity(entity: SpendingsCategoryDO) = SpendingsCategory(
    id = entity.id,
    title = entity.title,
    emoji = entity.emoji,
)

fun SpendingsCategory.categoryToEntity() = SpendingsCategoryDO(
    id = id,
    title = title,
    emoji = emoji
)
