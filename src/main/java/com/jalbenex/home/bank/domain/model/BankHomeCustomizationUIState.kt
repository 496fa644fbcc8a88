/*
 * Pairs a wallet design with a bank home theme in one immutable value, compared by both fields.
 */
package com.jalbenex.home.bank.domain.model

import com.jalbenex.home.sharedui.BankHomeTheme
import com.jalbenex.lydiacardwidget.ui.model.LydiaCardWidgetWalletDesign

data class BankHomeCustomizationUIState(
    val walletDesign: LydiaCardWidgetWalletDesign,
    val bankHomeTheme: BankHomeTheme,
)
