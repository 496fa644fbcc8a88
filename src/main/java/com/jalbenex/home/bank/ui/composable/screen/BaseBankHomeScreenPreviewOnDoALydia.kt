/*
 * Function object of type (LydiaAccount?) -> Unit, so it fits a callback that takes a nullable
 * LydiaAccount.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.LydiaAccount

/**
 * Preview handler that ignores the account passed, including a null one.
 */
private object BaseBankHomeScreenPreviewOnDoALydia : (LydiaAccount?) -> Unit {
    override fun invoke(account: LydiaAccount?) {}
}
