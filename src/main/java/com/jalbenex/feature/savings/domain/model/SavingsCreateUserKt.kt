/*
 * Converts the domain model into the network DTO so that no nulls reach the request. Null text
 * becomes an empty string, and a null Boolean becomes false. Terms are reduced to their ids.
 */
@file:JvmName("SavingsCreateUserKt")

package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsUserCreationDto
import com.jalbenex.feature.savings.data.network.dto.TermDto

/**
 * An unanswered flag is sent as false, so the DTO cannot tell "not set" from "no".
 */
fun SavingsCreateUser.toUserCreationDto(): SavingsUserCreationDto {
    return SavingsUserCreationDto(
        terms = terms.map { term -> TermDto(id = term.id) },
        title = title.orEmpty(),
        birthName = birthName.orEmpty(),
        birthDate = birthDate.orEmpty(),
        birthPlace = birthPlace.orEmpty(),
        birthCountry = birthCountry.orEmpty(),
        birthDepartment = birthDepartment.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        citizenship = citizenship.orEmpty(),
        phone = phone.orEmpty(),
        email = email.orEmpty(),
        addressStreet = addressStreet.orEmpty(),
        addressCity = addressCity.orEmpty(),
        addressCountry = addressCountry.orEmpty(),
        addressPostcode = addressPostcode.orEmpty(),
        maritalStatus = maritalStatus.orEmpty(),
        frTaxResidence = frTaxResidence ?: false,
        otherTaxResidence = otherTaxResidence ?: false,
        isUsPerson = usPerson ?: false,
        iban = iban.orEmpty(),
        bic = bic.orEmpty(),
    )
}
