/*
 * Implements (LydiaAccount?) -> Unit as a Kotlin object, passable wherever such a callback is
 * expected.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.feature.account.model.v2.account.LydiaAccount

/**
 * Preview handler that ignores its account argument, whether null or not.
 */
private object BaseBankHomeScreenPreviewOnDoAWireTransfer : (LydiaAccount?) -> Unit {
    override fun invoke(account: LydiaAccount?) {}
}
