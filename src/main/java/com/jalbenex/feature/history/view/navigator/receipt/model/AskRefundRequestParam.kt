/*
 * Holds the amount, optional message and party identifiers for a refund request, with a custom
 * string form.
 */
package com.jalbenex.feature.history.view.navigator.receipt.model

import app.strings.NativeHelper

data class AskRefundRequestParam(
  val amount: Float,
  val message: String?,
  val recipientId: String?,
  val emitterId: String?,
  val emitterType: String?,
) {
    /**
     * The string from NativeHelper.a(5674) comes before the amount, followed by the other four
     * fields.
     */
    override fun toString(): String = NativeHelper.a(5674) + "$amount" + ", message=${message}, recipientId=$recipientId, emitterId=$emitterId, emitterType=$emitterType)"
}
