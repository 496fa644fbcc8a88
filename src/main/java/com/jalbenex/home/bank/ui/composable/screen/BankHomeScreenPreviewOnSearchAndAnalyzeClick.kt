/*
 * Function object of type (List<HistoryAccount>) -> Unit, so it fits a callback that receives a
 * list of history accounts.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.core.models.history.HistoryAccount

/**
 * Ignores the list; empty and non-empty lists are treated identically.
 */
private object BankHomeScreenPreviewOnSearchAndAnalyzeClick : (List<HistoryAccount>) -> Unit {
    override fun invoke(accounts: List<HistoryAccount>) {}
}
