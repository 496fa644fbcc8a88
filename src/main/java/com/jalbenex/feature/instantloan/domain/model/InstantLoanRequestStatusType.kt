/*
 * Three-state outcome of an instant loan request.
 */
package com.jalbenex.feature.instantloan.domain.model

enum class InstantLoanRequestStatusType {
    PENDING, GRANTED, DENIED
}
