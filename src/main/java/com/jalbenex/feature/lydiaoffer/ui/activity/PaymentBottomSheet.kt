/*
 * Defines three singleton payment bottom sheet states whose toString text comes from
 * NativeHelper.a.
 */
package com.jalbenex.feature.lydiaoffer.ui.activity

import app.strings.NativeHelper

/**
 * Because the class is sealed, a when expression over it needs no else branch once all three
 * objects are covered.
 */
sealed class PaymentBottomSheet {
    data object CardPaymentBottomSheet : PaymentBottomSheet() {
        override fun toString(): String = NativeHelper.a(21318)
    }

    data object OfferPaymentBottomSheet : PaymentBottomSheet() {
        override fun toString(): String = NativeHelper.a(23081)
    }

    data object Nothing : PaymentBottomSheet() {
        override fun toString(): String = NativeHelper.a(21770)
    }
}
