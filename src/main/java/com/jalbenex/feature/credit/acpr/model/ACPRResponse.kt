/*
 * Holds a user's answers (occupation, revenue, expenses and two optional familiarity flags) and
 * copies them field for field to and from ACPRResponseDto, so fromDto(x).toDto() gives an equal
 * DTO.
 */
package com.jalbenex.feature.credit.acpr.model

import com.jalbenex.feature.credit.acpr.dto.ACPRResponseDto

data class ACPRResponse(
    val occupation: String,
    val revenue: Int,
    val expenses: Int,
    val familiarWithCreditRate: Boolean?,
    val familiarWithCredit: Boolean?,
) {

    /**
     * Null familiarity flags pass through as null, with no default put in their place.
     */
    fun toDto(): ACPRResponseDto = ACPRResponseDto(
        occupation = occupation,
        revenue = revenue,
        expenses = expenses,
        familiarWithCreditRate = familiarWithCreditRate,
        familiarWithCredit = familiarWithCredit,
    )

    companion object {

        fun fromDto(acprResponsesDto: ACPRResponseDto): ACPRResponse = ACPRResponse(
            occupation = acprResponsesDto.occupation,
            revenue = acprResponsesDto.revenue,
            expenses = acprResponsesDto.expenses,
            familiarWithCreditRate = acprResponsesDto.familiarWithCreditRate,
            familiarWithCredit = acprResponsesDto.familiarWithCredit,
        )
    }
}
