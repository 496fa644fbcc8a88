package com.jalbenex.home.bank.ui.composable.screen

/**
 * Ignores the text, so empty or blank strings behave the same.
 */
private object BankHomeScreenPreviewText28 : (String) -> Unit {
    override fun invoke(text: String) {}
}
