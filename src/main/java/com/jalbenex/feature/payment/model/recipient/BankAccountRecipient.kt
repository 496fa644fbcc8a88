package com.jalbenex.feature.payment.model.recipient

import com.jalbenex.core.models.usingmean.MeansType
import com.jalbenex.feature.account.model.v2.BankAccount
import kotlinx.parcelize.Parcelize

/**
 * One of the member's own bank accounts as the destination: paid by transfer to its IBAN (or ""
 * when it has none), so it is not a Lydia recipient.
 */
@Parcelize
internal class BankAccountRecipient(
    val bankAccount: BankAccount,
) : AccountRecipient(
    account = bankAccount,
    recipientType = MeansType.BANK_ACCOUNT.code,
    recipientId = bankAccount.iban?.iban ?: "",
    isLydia = false,
)
