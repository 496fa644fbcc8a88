package com.jalbenex.feature.history.viewmodel

/**
 * Handles account fetch failures
 * by resetting the model's active accounts to an empty list.
 *
 * Uses a [model] reference and delegates writes to [ReceiptViewModel.activeAccounts].
 */
class AccountsErrorResetter(
    private val model: ReceiptViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable): Unit = resetAccounts(error)
    private fun resetAccounts(error: Throwable) {
        // The error is not inspected; any failure clears the previously published accounts instead
        // of keeping stale ones.
        model.activeAccounts.value = emptyList()
    }
}
