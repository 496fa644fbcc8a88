/*
 * Domain form of the AML questionnaire, built from SavingsAMLDto. fromDto copies each of the five
 * DTO blocks through SavingsAMLBlock.fromDto, which maps every question through
 * SavingsAMLQuestion.fromDto. No value is changed or checked along the way. For example, a block
 * with three question DTOs becomes a block with three questions in the same order.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.data.network.dto.SavingsAMLDto

data class SavingsAML(
    val savingsAMLAssets: SavingsAMLBlock,
    val savingsAMLRevenues: SavingsAMLBlock,
    val savingsAMLProfessional: SavingsAMLBlock,
    val savingsAMLMarital: SavingsAMLBlock,
    val savingsAMLOrigin: SavingsAMLBlock,
) {
    /**
     * It has one constant, MARITAL, so a when over this enum needs only that branch.
     */
    enum class SavingsAMLStep {
        MARITAL,
    }

    companion object {
        fun fromDto(dto: SavingsAMLDto): SavingsAML {
            return SavingsAML(
                savingsAMLAssets = SavingsAMLBlock.fromDto(dto.savingsAMLAssets),
                savingsAMLRevenues = SavingsAMLBlock.fromDto(dto.savingsAMLRevenues),
                savingsAMLProfessional = SavingsAMLBlock.fromDto(dto.savingsAMLProfessional),
                savingsAMLMarital = SavingsAMLBlock.fromDto(dto.savingsAMLMarital),
                savingsAMLOrigin = SavingsAMLBlock.fromDto(dto.savingsAMLOrigin),
            )
        }
    }

    /**
     * An empty items list in the DTO gives a block with no questions.
     */
    data class SavingsAMLBlock(
        val title: LocalisationKey,
        val description: LocalisationKey,
        val items: List<SavingsAMLQuestion>,
    ) {
        companion object {
            fun fromDto(dto: SavingsAMLDto.SavingsAMLBlockDto): SavingsAMLBlock {
                return SavingsAMLBlock(
                    title = dto.title,
                    description = dto.description,
                    items = dto.items.map { SavingsAMLQuestion.fromDto(it) },
                )
            }
        }
    }

    /**
     * keyValues stays nullable, so null from the DTO reaches the UI unchanged.
     */
    data class SavingsAMLQuestion(
        val id: LocalisationKey,
        val text: String,
        val value: String,
        val keyValues: List<String>?,
    ) {
        companion object {
            fun fromDto(dto: SavingsAMLDto.SavingsAMLQuestionDto): SavingsAMLQuestion {
                return SavingsAMLQuestion(
                    id = dto.id,
                    text = dto.text,
                    value = dto.value,
                    keyValues = dto.keyValues,
                )
            }
        }
    }
}
