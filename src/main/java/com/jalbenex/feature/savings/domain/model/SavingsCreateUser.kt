/*
 * Holds the personal, tax and bank details gathered to open a savings account, each optional so
 * the object can be filled in stages. withIban and applyMember each return a new copy and leave
 * the receiver unchanged. They set different fields, so they can be chained in either order.
 * Neither sets terms, maritalStatus, the tax residence flags or usPerson, which must come from
 * elsewhere.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.core.extension.printIsoDate
import com.jalbenex.core.models.Member
import com.jalbenex.core.models.iban.LydiaAccountIban

data class SavingsCreateUser(
    val terms: List<SavingsTerm> = emptyList(),
    val title: String? = null,
    val birthName: String? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val birthCountry: String? = null,
    val birthDepartment: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val citizenship: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val addressStreet: String? = null,
    val addressCity: String? = null,
    val addressCountry: String? = null,
    val addressPostcode: String? = null,
    val maritalStatus: String? = null,
    val frTaxResidence: Boolean? = null,
    val otherTaxResidence: Boolean? = null,
    val usPerson: Boolean? = null,
    val iban: String? = null,
    val bic: String? = null
) {
    /**
     * A null argument clears both iban and bic instead of keeping the earlier values.
     */
    fun withIban(lydiaAccountIban: LydiaAccountIban?): SavingsCreateUser {
        return copy(
            iban = lydiaAccountIban?.iban,
            bic = lydiaAccountIban?.bic
        )
    }

    /**
     * Each mapped field is overwritten, so a null on the member erases a value set earlier.
     * member.lastName fills both birthName and lastName.
     */
    fun applyMember(member: Member): SavingsCreateUser {
        return copy(
            title = when (member.civility) {
                Member.Civility.MR -> "Mr"
                // Any civility other than MR or MRS leaves title null.
                Member.Civility.MRS -> "Ms"
                else -> null
            },
            birthName = member.lastName,
            birthDate = member.birthday?.let { it.printIsoDate() },
            birthPlace = member.birthCity,
            birthCountry = member.birthCountryAlpha2,
            birthDepartment = member.birthDepartment,
            firstName = member.firstName,
            lastName = member.lastName,
            citizenship = member.nationality,
            phone = member.mobileNumber,
            email = member.email,
            addressStreet = member.address,
            addressCity = member.city,
            addressCountry = member.country,
            addressPostcode = member.zipCode,
        )
    }
}
