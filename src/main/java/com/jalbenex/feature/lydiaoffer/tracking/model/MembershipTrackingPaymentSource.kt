/*
 * Labels a payment source for membership tracking, with Gson writing each value as its annotated
 * string.
 */
package com.jalbenex.feature.lydiaoffer.tracking.model

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource

public enum class MembershipTrackingPaymentSource {
    @SerializedName("card")
    CARD,

    @SerializedName("account")
    ACCOUNT;

    public companion object {
        /**
         * Only the two credit card types map to CARD; any other PaymentSource subtype, including
         * ones added later, falls through to ACCOUNT.
         */
        public fun toTrackingSource(paymentSource: PaymentSource): MembershipTrackingPaymentSource = when (paymentSource) {
            is CreditCard -> CARD
            is CreditCardV2 -> CARD
            else -> ACCOUNT
        }
    }
}
