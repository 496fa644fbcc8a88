/*
 * Maps one category's spending total for a period between database rows, network DTOs and a
 * parcelable model. Rows and DTOs become models through the companion factories. Models go back to
 * rows through toEntity, which needs a period key that the model does not carry.
 */
package com.jalbenex.feature.spendingssummary.domain.model

import android.os.Parcelable
import com.jalbenex.database.features.spendingssummary.entity.SpendingsCategorizedPeriodDO
import com.jalbenex.feature.spendingssummary.data.network.dto.SpendingsSummaryDto
import kotlinx.parcelize.Parcelize
import kotlin.math.abs

@Parcelize
data class SpendingsCategorizedPeriod(
    val categoryId: String,
    val amount: Float,
    val configId: Int = 0,
): Parcelable {
    companion object {
        fun fromEntity(entity: SpendingsCategorizedPeriodDO) = SpendingsCategorizedPeriod(
            categoryId = entity.categoryId,
            amount = entity.amount,
            configId = entity.spendingsConfigId,
        )

        /**
         * Stores the absolute total, so a DTO total of -42.5 becomes 42.5, and configId keeps its
         * default of 0.
         */
        fun fromDto(dto: SpendingsSummaryDto.ByCategoriesDto) = SpendingsCategorizedPeriod(
            categoryId = dto.key,
            amount = abs(dto.totalAmount)
        )

        /**
         * Declared inside the companion, so callers need the companion in scope to use it;
         * periodId becomes the row's periodKey.
         */
        fun SpendingsCategorizedPeriod.toEntity(periodId: String) = SpendingsCategorizedPeriodDO(
            periodKey = periodId,
            amount = amount,
            categoryId = categoryId,
            spendingsConfigId = configId
        )
    }
}
