/*
 * Holds the optional parts of an investment user update and turns them into the network DTO. The
 * nested builder starts with every part null. Each setter replaces one part and returns the same
 * builder, so calls can be chained. build() copies the current values into an immutable instance
 * through the private constructor. toDto() then maps terms to their reference ids and answers to
 * answer DTOs. It folds contact infos and identity into a single user details object.
 */
package com.jalbenex.feature.investment.model

import com.jalbenex.feature.investment.network.dto.InvestmentUpdateUserDto

class InvestmentUpdateUser private constructor(
    val answers: List<InvestmentQuestion.Answer>?,
    val terms: List<InvestmentTerm>?,
    val contactInfos: InvestmentContactInfos?,
    val identity: InvestmentIdentity?,
) {
    /**
     * Setting more values after build() does not touch instances already built, because each
     * build() call passes the current values to a new object whose fields are vals.
     */
    data class Builder(
        private var answers: List<InvestmentQuestion.Answer>? = null,
        private var terms: List<InvestmentTerm>? = null,
        private var contactInfos: InvestmentContactInfos? = null,
        private var identity: InvestmentIdentity? = null,
    ) {
        fun setAnswers(answers: List<InvestmentQuestion.Answer>) = apply { this.answers = answers }
        fun setTerms(terms: List<InvestmentTerm>) = apply { this.terms = terms }
        fun setContactInfos(contactInfos: InvestmentContactInfos) = apply { this.contactInfos = contactInfos }
        fun setIdentity(identity: InvestmentIdentity) = apply { this.identity = identity }
        fun build() =
            InvestmentUpdateUser(
                answers = answers,
                terms = terms,
                contactInfos = contactInfos,
                identity = identity,
            )
    }

    /**
     * A null list stays null and an empty list stays empty, so the DTO keeps these two cases apart
     * for terms and answers.
     */
    fun toDto() =
        InvestmentUpdateUserDto(
            terms = terms?.map { it.refId },
            answers = answers?.map {
                InvestmentUpdateUserDto.AnswerDto(
                    id = it.id,
                    questionId = it.questionId,
                    value = it.inputAnswerValue,
                )
            },
            // User details are only sent when both contact infos and identity are known
            userDetails = contactInfos?.let { contactInfos ->
                identity?.let { identity ->
                    InvestmentUpdateUserDto.UserDetailsDto(
                        street = contactInfos.address,
                        city = contactInfos.city,
                        country = contactInfos.country.code,
                        zipCode = contactInfos.postalCode,
                        citizenship = identity.citizenship.code,
                        birthPlace = identity.birthCity,
                        gender = when {
                            // Any identity whose isFemale is false is sent as MALE.
                            identity.isFemale -> InvestmentUpdateUserDto.UserDetailsDto.Gender.FEMALE
                            else -> InvestmentUpdateUserDto.UserDetailsDto.Gender.MALE
                        },
                    )
                }
            },
        )
}
