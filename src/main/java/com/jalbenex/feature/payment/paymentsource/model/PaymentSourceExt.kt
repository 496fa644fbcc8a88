/*
 * Extension helpers that answer balance questions about a payment source and format balances in
 * the user's currency. isHiddenBalance is the base test: hasSufficientBalance, isOverdraftAllowed
 * and formatTotalBalance all build on it, so changing which types count as cards changes all
 * three. The restricted bank account check also exists as a plain function taking the source as a
 * parameter.
 */
package com.jalbenex.feature.payment.paymentsource.model

import android.content.Context
import com.jalbenex.core.models.creditcard.CreditCard
import com.jalbenex.core.models.creditcard.CreditCardV2
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.creditline.model.CreditLineAccount

/**
 * Cards carry no balance (their balance is a -1 placeholder), so it is never shown nor checked.
 */
fun PaymentSource.isHiddenBalance(): Boolean = this is CreditCard || this is CreditCardV2

/**
 * A source with a hidden balance can always pay; the others need at least [amount].
 */
fun PaymentSource.hasSufficientBalance(amount: Float): Boolean = isHiddenBalance() || balance >= amount

/**
 * Sources that may go below a minimum balance: cards, whose balance is not checked, and the credit
 * line, which lends the missing amount.
 */
fun PaymentSource.isOverdraftAllowed(): Boolean = isHiddenBalance() || this is CreditLineAccount

/**
 * There is no isHiddenBalance check here, so for a card the -1 placeholder itself is formatted.
 */
fun PaymentSource.formatPaymentSourceBalance(context: Context): String =
    MappingManager.formatUserCurrency(context, balance)

/**
 * TOTAL shows the sum of the balances of the sources; FIRST only the first source's balance.
 */
enum class BalanceDisplayMode {
    TOTAL,
    FIRST,
}

/**
 * Sources with a hidden balance are left out of the sum.
 */
fun List<PaymentSource>.formatTotalBalance(context: Context, mode: BalanceDisplayMode = BalanceDisplayMode.TOTAL): String {
    // Example: balances 10, 25.5 and a card's -1 give 35.5 with TOTAL and 10 with FIRST. An empty
    // list, or a list of cards only, gives 0.
    val sources = filterNot { it.isHiddenBalance() }
    val total = when (mode) {
        // sumOf has no Float overload, so each balance is widened to Double, summed, then narrowed
        // back.
        BalanceDisplayMode.TOTAL -> sources.sumOf { it.balance.toDouble() }.toFloat()
        // FIRST takes the first non-card source, which is not always the list's first element.
        BalanceDisplayMode.FIRST -> sources.firstOrNull()?.balance ?: 0f
    }
    return MappingManager.formatUserCurrency(context, total)
}

/**
 * A bank account its provider cannot transfer from: its transfers go through an instant transfer.
 */
fun PaymentSource.isBankAccountRestricted(): Boolean = this is BankAccount && !providerInfo.isAbleToTransfer()

@JvmName("isBankAccountRestrictedOf")
fun isBankAccountRestricted(paymentSource: PaymentSource): Boolean = paymentSource.isBankAccountRestricted()
