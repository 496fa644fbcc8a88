/*
 * Carries the starting state of the request summary screen between an Intent, the fragment
 * arguments and the manager. Only transactionType must be given. The other fields default to an
 * empty list, null, 0f or false.
 */
package com.jalbenex.feature.payment.summary.view.newflow

import android.os.Parcelable
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceComponent
import com.jalbenex.feature.recipient.view.TransactionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryRequestParams(
    val transactionType: TransactionType,
    val recipients: List<Recipient> = emptyList(),
    val initialEmitter: PaymentSourceComponent.PaymentSourceToPreSelect? = null,
    val input: String? = null,
    val initialAmount: Float = 0f,
    val historyId: String? = null,
    val openAmountEdition: Boolean = false,
    val fromLongClick: Boolean = false,
    val openRecipientPicker: Boolean = false,
    val historySource: String? = null,
) : Parcelable
