/*
 * Builds referrer display details from a network DTO by joining the first and last names into one
 * full name and converting the image.
 */
package com.jalbenex.feature.referral.model

import com.jalbenex.core.extension.toImageUrl
import com.jalbenex.feature.referral.network.dto.ReferrerDto
import app.strings.O

data class ReferrerDetails(val fullName: String, val imageUrl: String?) {
    companion object {
        fun fromDto(referrerDto: ReferrerDto?): ReferrerDetails? {
            // A null DTO yields null rather than empty details.
            return referrerDto?.let { dto ->
                ReferrerDetails(
                    fullName = dto.firstName + O.a(10212) + dto.lastName,
                    imageUrl = dto.imageUrl.toImageUrl()
                )
            }
        }
    }
}
