/*
 * Function object of type (LydiaCardV2?, AccountV2, Boolean) -> Unit, so it fits a callback that
 * receives a nullable card, an account and a flag.
 */
package com.jalbenex.home.bank.ui.composable.screen

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.AccountV2

/**
 * All three arguments are ignored, including a null card or either flag value.
 */
private object BankHomeScreenPreviewOnCardClick : (LydiaCardV2?, AccountV2, Boolean) -> Unit {
    override fun invoke(
        card: LydiaCardV2?,
        account: AccountV2,
        isCardAccountEnabled: Boolean,
    ) {}
}
