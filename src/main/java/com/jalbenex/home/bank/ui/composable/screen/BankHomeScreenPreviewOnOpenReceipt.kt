/*
 * Function object of type (String) -> Unit, passable wherever a one-string callback is expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

/**
 * Ignores the text, so empty or blank strings behave the same.
 */
private object BankHomeScreenPreviewOnOpenReceipt : (String) -> Unit {
    override fun invoke(text: String) {}
}
