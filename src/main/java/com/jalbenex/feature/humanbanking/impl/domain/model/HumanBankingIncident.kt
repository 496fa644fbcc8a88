/*
 * Builds an incident item from its network object, taking the text and link from the translation
 * for the device language, and gives it value equality over all seven fields.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import com.jalbenex.feature.humanbanking.impl.data.network.dto.HumanBankingIncidentDto
import java.util.Locale

class HumanBankingIncident(
    val id: Int,
    val text: String,
    val link: String,
    val status: String,
    val target: IncidentTarget,
    val sort: Int,
    val app: IncidentApp,
) {
    companion object {
        fun fromDto(dto: HumanBankingIncidentDto): HumanBankingIncident {
            // Only the language part is used, e.g. "fr", and it is matched with contains against
            // each translation's codes. Without a match the first translation is used, and with no
            // translations at all the text and link become empty strings.
            val currentLocale = Locale.getDefault().language
            val translation = dto.translations
                .firstOrNull { it.languagesCode.contains(currentLocale) }
                ?: dto.translations.firstOrNull()

            // An unknown or missing userSegment or app falls back to ALL, and a missing sort
            // becomes 1000.
            return HumanBankingIncident(
                id = dto.id,
                text = translation?.content ?: "",
                link = translation?.target ?: "",
                status = dto.active,
                target = IncidentTarget.entries.find { it.value == dto.userSegment } ?: IncidentTarget.ALL,
                sort = dto.sort ?: 1000,
                app = IncidentApp.entries.find { it.value == dto.app } ?: IncidentApp.ALL,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HumanBankingIncident) return false

        if (id != other.id) return false
        if (text != other.text) return false
        if (link != other.link) return false
        if (status != other.status) return false
        if (target != other.target) return false
        if (sort != other.sort) return false
        if (app != other.app) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + text.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + target.hashCode()
        // sort is already an Int, so it is added directly without hashCode.
        result = 31 * result + sort
        result = 31 * result + app.hashCode()
        return result
    }

    override fun toString(): String {
        return "HumanBankingIncident(id=$id, text=$text, link=$link, status=$status, target=$target, sort=$sort, app=$app)"
    }
}
