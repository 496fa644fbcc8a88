/*
 * Maps a parameters DTO into immutable domain data: the outer fromDto copies the RSA public key
 * string and builds ten AMLBlock sections. Each AMLBlock.fromDto maps its question list through
 * AMLQuestion.fromDto, so one call converts the whole tree, with no shared state and no required
 * call order.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.savings.data.network.dto.SavingsArkeaParametersDto
import java.io.Serializable

data class SavingsArkeaParameters(
	val rsaPublicKey: String,

	val terms: AMLBlock,
	val professional: AMLBlock,
	val business: AMLBlock,
	val incomeOrigin: AMLBlock,
	val financialPatrimonies: AMLBlock,
	val matrimonial: AMLBlock,
	val furnishingPatrimonies: AMLBlock,
	val immovablePatrimonies: AMLBlock,
	val fundsOrigin: AMLBlock,

	val secret: AMLBlock
) {
	/**
	 * Lists eight steps, one per section block except terms and secret, which have no entry here.
	 */
	enum class SavingsAMLForProductStep {
		MATRIMONIAL,
		PROFESSIONAL,
		BUSINESS,
		INCOME_ORIGIN,
		FINANCIAL_PATRIMONIES,
		FURNISHING_PATRIMONIES,
		IMMOVABLE_PATRIMONIES,
		FUNDS_ORIGIN
	}

	/**
	 * Items keep the DTO's list order; an empty DTO list gives an empty block.
	 */
	data class AMLBlock(
		val title: LocalisationKey,
		val description: LocalisationKey,
		val isMultipleChoice: Boolean,
		val items: List<AMLQuestion>
	) {
		companion object {
			fun fromDto(amlBlockDto: SavingsArkeaParametersDto.AMLBlockDto) =
				AMLBlock(amlBlockDto.title, amlBlockDto.description, amlBlockDto.isMultipleChoice, amlBlockDto.items.map { AMLQuestion.fromDto(it) })
		}
	}

	/**
	 * Only this nested type is Serializable; amount, isEnabled and isError carry per-question
	 * state that the DTO does not provide.
	 */
	data class AMLQuestion(
		val id: LocalisationKey,
		val text: String,
		val value: String,
		val keyValues: List<String>?,
		val needInputField: Boolean,
		val needsProfession: Boolean? = null,
		val needsBusinessSector: Boolean? = null,
		val amount: String? = null,
		val isEnabled: Boolean? = null,
		val isError: Boolean = false
	): Serializable {
		companion object {
			/**
			 * Leaves amount and isEnabled null and isError false, and passes keyValues through
			 * even when null.
			 */
			fun fromDto(amlQuestionDto: SavingsArkeaParametersDto.AMLQuestionDto) = AMLQuestion(
				id = amlQuestionDto.id,
				text = amlQuestionDto.text,
				value = amlQuestionDto.value,
				keyValues = amlQuestionDto.keyValues,
				needInputField = amlQuestionDto.needInputField,
				needsProfession = amlQuestionDto.needsProfession,
				needsBusinessSector = amlQuestionDto.needsBusinessSector
			)
		}
	}

	companion object {
		/**
		 * Named arguments make the listing order here independent of the constructor's parameter
		 * order.
		 */
		fun fromDto(savingsAMLDto: SavingsArkeaParametersDto) =
			SavingsArkeaParameters(
				rsaPublicKey = savingsAMLDto.rsaPublicKey,
				terms = AMLBlock.fromDto(savingsAMLDto.terms),
				professional = AMLBlock.fromDto(savingsAMLDto.professional),
				business = AMLBlock.fromDto(savingsAMLDto.business),
				incomeOrigin = AMLBlock.fromDto(savingsAMLDto.incomeOrigin),
				immovablePatrimonies = AMLBlock.fromDto(savingsAMLDto.immovablePatrimonies),
				furnishingPatrimonies = AMLBlock.fromDto(savingsAMLDto.furnishingPatrimonies),
				financialPatrimonies = AMLBlock.fromDto(savingsAMLDto.financialPatrimonies),
				fundsOrigin = AMLBlock.fromDto(savingsAMLDto.fundsOrigin),
				matrimonial = AMLBlock.fromDto(savingsAMLDto.matrimonial),
				secret = AMLBlock.fromDto(savingsAMLDto.secret)
			)
	}
}
