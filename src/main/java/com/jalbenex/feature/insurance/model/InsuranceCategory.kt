/*
 * Builds an insurance category from its DTO by resolving the title key and converting each bullet
 * through InsuranceBullet.fromDto, which skips bullets that fail. If the title lookup throws, the
 * exception is recorded and null is returned.
 */
package com.jalbenex.feature.insurance.model

import android.content.Context
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.insurance.network.InsuranceCategoryDto

data class InsuranceCategory(
    val name: String,
    val title: StringOrRes,
    val emoji: String,
    val bullets: List<InsuranceBullet>,
) {
    companion object {
        fun fromDto(context: Context, dto: InsuranceCategoryDto): InsuranceCategory? {
            return try {
                // The return null in the bullets argument exits fromDto before the constructor
                // runs; for example, three DTO bullets that all fail give null rather than an
                // empty category.
                InsuranceCategory(
                    name = dto.name,
                    title = context.getStringOrResByIdentifier(dto.titleKey),
                    emoji = dto.emoji,
                    // A category without any valid bullet is dropped
                    bullets = dto.bullets.mapNotNull { InsuranceBullet.fromDto(context, it) }
                        .takeIf { it.isNotEmpty() } ?: return null,
                )
            } catch (e: Exception) {
                BugTracker.recordException(e)
                null
            }
        }
    }
}
