/*
 * Turns a tax revenue voucher DTO into a FiscalDoc, with the list position given by the caller.
 */
package com.jalbenex.feature.memberinformationfiscal.model

import com.jalbenex.feature.memberinformationfiscal.network.TaxRevenueVoucherDto

/**
 * Only "rejected" and "valide" are recognised; any other state string, such as "pending", maps to
 * SENT.
 */
fun TaxRevenueVoucherDto.toFiscalDoc(position: Int): FiscalDoc =
    FiscalDoc(
        id = id,
        position = position,
        type = type,
        createdAt = createdAt,
        fileName = fileName,
        state = when (this.state) {
            "rejected" -> FiscalDocReviewState.REJECTED
            "valide" -> FiscalDocReviewState.VALIDATED
            else -> FiscalDocReviewState.SENT
        }
    )
