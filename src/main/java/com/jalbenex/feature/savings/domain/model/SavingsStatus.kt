/*
 * Domain copy of SavingsStatusDto. fromDto turns a network status that may be null into a non-null
 * SavingsStatus by matching the constant of the same name.
 */
package com.jalbenex.feature.savings.domain.model

import com.jalbenex.feature.savings.data.network.dto.SavingsStatusDto

/**
 * Status of a savings step or account, one value per SavingsStatusDto wire value.
 */
enum class SavingsStatus {
    /**
     * Declaration order fixes each constant's ordinal and compareTo, so adding or moving a
     * constant shifts the ordinals of every constant after it.
     */
    CLOSED,
    COMPLETED,
    CREATING,
    CUSTOMER_PENDING,
    CUSTOMER_REJECTED,
    PENDING,
    REJECTED,
    REFUSED,
    NONE,
    VALID,
    MISSING,
    SUCCESS,
    ACCEPTED;

    companion object {
        /**
         * Same-named constant; a status the server did not send (or an unlisted value, read as null) is NONE.
         */
        fun fromDto(dto: SavingsStatusDto?): SavingsStatus = when (dto) {
            // The when has no else branch, so it has to list every SavingsStatusDto constant plus
            // null; a new wire value stops compilation until it gets a branch here.
            SavingsStatusDto.CLOSED -> CLOSED
            SavingsStatusDto.COMPLETED -> COMPLETED
            SavingsStatusDto.CREATING -> CREATING
            SavingsStatusDto.CUSTOMER_PENDING -> CUSTOMER_PENDING
            SavingsStatusDto.CUSTOMER_REJECTED -> CUSTOMER_REJECTED
            SavingsStatusDto.PENDING -> PENDING
            SavingsStatusDto.REJECTED -> REJECTED
            SavingsStatusDto.REFUSED -> REFUSED
            SavingsStatusDto.NONE -> NONE
            SavingsStatusDto.VALID -> VALID
            SavingsStatusDto.MISSING -> MISSING
            SavingsStatusDto.SUCCESS -> SUCCESS
            SavingsStatusDto.ACCEPTED -> ACCEPTED
            null -> NONE
        }
    }
}
