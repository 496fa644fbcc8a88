/*
 * Supplies a fallback three-month maturity whose minimum comes from NativeHelper and whose maximum
 * is fixed.
 */
package com.jalbenex.feature.instantloan.yc.domain.model

import app.strings.NativeHelper

object InstantLoanMaturityProvider {

    val defaultMaturity = Maturity(
        3,
        Maturity.MinAmount(amount = NativeHelper.getString(4847)),
        Maturity.MaxAmount(amount = "1500.0")
    )
}
