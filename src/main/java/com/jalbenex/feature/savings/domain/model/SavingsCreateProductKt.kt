/*
 * Turns a gathered savings product into the network creation DTO by mapping each field across.
 * Nested terms, income origins and secret questions are rebuilt as their DTO types.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.IncomeOriginDto
import com.jalbenex.feature.savings.data.network.dto.SavingsProductCreationDto
import com.jalbenex.feature.savings.data.network.dto.SecretQuestionDto
import com.jalbenex.feature.savings.data.network.dto.TermProductDto

fun SavingsCreateProduct.toProductCreationDto(): SavingsProductCreationDto {
    return SavingsProductCreationDto(
        terms = terms.map { term -> TermProductDto(id = term.id, consent = true) },
        professional = professional.orEmpty(),
        business = business.orEmpty(),
        profession = profession.orEmpty(),
        matrimonial = matrimonial.orEmpty(),
        incomeOrigin = incomeOrigin.map { origin -> IncomeOriginDto(amount = origin.amount, type = origin.type) },
        immovablePatrimony = immovablePatrimony.orEmpty(),
        furnishingPatrimony = furnishingPatrimony.orEmpty(),
        financialPatrimony = financialPatrimony.orEmpty(),
        fundsOrigin = fundsOrigin,
        secretQuestion1 = secretQuestion1?.let { question ->
            SecretQuestionDto(
                encryptedAnswer = question.encryptedAnswer,
                question = question.question
            )
        },
        secretQuestion2 = secretQuestion2?.let { question ->
            SecretQuestionDto(
                encryptedAnswer = question.encryptedAnswer,
                question = question.question,
            )
        }
    )
}
