/*
 * Names the product a credit line tracking event refers to, as a closed set of two singletons.
 */
package com.jalbenex.feature.creditline.tracking

import app.strings.O

/**
 * Each label is fetched from the string lookup O by a numeric id when its object is first used.
 */
sealed class CreditLineTrackingProductType(open val label: String) {
    object CreditLineProduct : CreditLineTrackingProductType(O.a(12113))
    object CreditLineAsExpressLoanProduct : CreditLineTrackingProductType(O.a(10842))
}
