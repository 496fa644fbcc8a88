/*
 * Maps numeric request status codes to named enum entries.
 */
package com.jalbenex.feature.instantloan.domain.model

import app.strings.O

import java.util.NoSuchElementException

enum class InstantLoanRequestStatusCode(val code: Int) {
    SUCCESS(0),
    ERROR_MISSING_PARAMETER(1),
    ERROR_NO_AUTH(2),
    ERROR_INSTANT_LOAN_NOT_FOUND(18),
    ERROR_USER_PAYMENT_MISSING(23),
    ERROR_ALREADY_PAID_BY_BUSINESS(24),
    ERROR_EXPECTED_PAYMENT_DATE_IS_IN_THE_FUTURE(25),
    PENDING(27),
    ERROR_CANT_FINALIZE_LOAN(28);

    companion object {
        /**
         * Scans the entries in order for an exact code match; the codes are not contiguous (3 or
         * 26 have no entry), and any unmatched code throws instead of returning null.
         */
        fun fromCode(code: Int): InstantLoanRequestStatusCode =
            values().firstOrNull { requestStatusTypeEnum ->
                requestStatusTypeEnum.code == code
            } ?: throw NoSuchElementException(O.a(3108))
    }
}
