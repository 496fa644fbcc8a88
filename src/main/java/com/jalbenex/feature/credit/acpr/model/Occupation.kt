/*
 * Parcelable occupation identified only by its slug, so it can be put in a Bundle; fromDto copies
 * the DTO slug unchanged.
 */
package com.jalbenex.feature.credit.acpr.model

import android.os.Parcelable
import com.jalbenex.feature.credit.acpr.dto.OccupationDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class Occupation(val slug: String) : Parcelable {

    companion object {

        fun fromDto(dto: OccupationDto): Occupation =
            Occupation(
                slug = dto.slug,
            )
    }
}
