/*
 * Singleton recipient with an empty id; its type string comes from a NativeHelper lookup.
 */
package com.jalbenex.feature.payment.model.recipient

import kotlinx.parcelize.Parcelize
import app.strings.NativeHelper

@Parcelize
object InputPhoneMailRecipient : Recipient(NativeHelper.a(25803), "")
