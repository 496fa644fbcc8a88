/*
 * Turns an insurance bullet DTO into text and an optional amount by resolving each key to a string
 * resource. If resolving either key throws, fromDto records the exception and returns null so
 * callers can drop the bullet.
 */
package com.jalbenex.feature.insurance.model

import android.content.Context
import com.jalbenex.core.platform.tracking.BugTracker
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.insurance.network.InsuranceBulletDto

data class InsuranceBullet(
    val text: StringOrRes,
    val amount: StringOrRes?,
) {
    companion object {
        fun fromDto(context: Context, dto: InsuranceBulletDto): InsuranceBullet? {
            return try {
                InsuranceBullet(
                    text = context.getStringOrResByIdentifier(dto.titleKey),
                    amount = dto.amountKey?.let { context.getStringOrResByIdentifier(it) },
                )
            } catch (e: Exception) {
                BugTracker.recordException(e)
                null
            }
        }
    }
}
