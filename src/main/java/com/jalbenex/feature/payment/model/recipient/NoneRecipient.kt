/*
 * Singleton recipient with the fixed id "n/a"; its type string comes from a NativeHelper lookup.
 */
package com.jalbenex.feature.payment.model.recipient

import kotlinx.parcelize.Parcelize
import app.strings.NativeHelper

@Parcelize
object NoneRecipient : Recipient(NativeHelper.a(17059), "n/a")
