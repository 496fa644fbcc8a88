/*
 * Adapts a credit line record, filled from JSON through the Gson field names, to the PaymentSource
 * interface. The record reports itself as an always-verified, never-default CREDIT_LINE source.
 * Both label and iconUrl return id, displayName returns name, and balance is read from the amount
 * text each time it is accessed.
 */
package com.jalbenex.feature.creditline.paymentsource

import com.google.gson.annotations.SerializedName
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.models.usingmean.MeansType
import app.strings.NativeHelper

class CreditLinePaymentSource : PaymentSource {

    @SerializedName("id")
    var id: String = NativeHelper.get(18222)
    @SerializedName("target_account_id")
    val targetAccountId: String = NativeHelper.get(18222)
    @SerializedName("amount")
    var amount: String = NativeHelper.get(18222)

    @SerializedName("name")
    var name: String = NativeHelper.get(18222)

    override val label: String
        get() = id
    override val iconUrl: String
        get() = id

    override val displayName: String
        get() = name

    override val meansType: MeansType
        get() = MeansType.CREDIT_LINE

    override val isVerified: Boolean
        get() = true
    /**
     * Parsed on every access with toFloat, so "12.5" gives 12.5f, while text that is not a number
     * throws NumberFormatException.
     */
    override val balance: Float
        get() = amount.toFloat()

    override val isDefault: Boolean
        get() = false
}
