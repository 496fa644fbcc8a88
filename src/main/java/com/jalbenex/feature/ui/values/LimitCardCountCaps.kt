/*
 * Declares four singleton tab entries, each holding only a title string id for LimitTabLayoutCaps.
 * The companion groups them into two lists of two: payment count with SEPA mandate, and physical
 * with virtual card count.
 */
package com.jalbenex.feature.ui.values

import androidx.annotation.StringRes
import com.jalbenex.feature.limit.impl.R

sealed class LimitCardCountCaps(@StringRes override val title: Int) : LimitTabLayoutCaps {
    companion object {
        val paymentCaps = listOf(CardPaymentCount, SepaMandate)
        /**
         * These two objects reuse the same title string ids as the LimitLCardCreationCaps
         * constants.
         */
        val cardCaps = listOf(CardPhysicalCount, CardVirtualCount)
    }

    object CardPaymentCount : LimitCardCountCaps(title = R.string.limit_payment_incident_caps_payment)
    object SepaMandate : LimitCardCountCaps(title = R.string.limit_payment_incident_caps_sepa)
    object CardPhysicalCount : LimitCardCountCaps(title = R.string.limit_lcard_creation_caps_card_physical)
    object CardVirtualCount : LimitCardCountCaps(title = R.string.limit_lcard_creation_caps_card_virtual)
}
