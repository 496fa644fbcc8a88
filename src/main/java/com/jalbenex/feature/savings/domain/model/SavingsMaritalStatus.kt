/*
 * Maps the network marital-status DTO onto a domain enum whose entries each carry a lowercase
 * string value.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsMaritalStatusDto

enum class SavingsMaritalStatus(val value: String) {
    SINGLE("single"),
    FREE_UNION("free_union"),
    DIVORCED("divorced"),
    CIVIL_PARTNERSHIP("civil_partnership"),
    MARRIED("married"),
    WIDOWED("widowed"),
    /**
     * Fallback entry with an empty value, returned by fromDto for a null DTO or for any DTO entry
     * not listed below.
     */
    UNDEFINED("");

    companion object {
        fun fromDto(statusDto: SavingsMaritalStatusDto?) =
            when (statusDto) {
                SavingsMaritalStatusDto.SINGLE -> SINGLE
                SavingsMaritalStatusDto.FREE_UNION -> FREE_UNION
                SavingsMaritalStatusDto.DIVORCED -> DIVORCED
                SavingsMaritalStatusDto.CIVIL_PARTNERSHIP -> CIVIL_PARTNERSHIP
                SavingsMaritalStatusDto.MARRIED -> MARRIED
                SavingsMaritalStatusDto.WIDOWED -> WIDOWED
                else -> UNDEFINED
            }
    }
}
