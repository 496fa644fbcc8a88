package com.jalbenex.feature.topup.activity

import com.jalbenex.feature.topup.ui.viewmodel.BankTopUpViewModel

/**
 * Listener invoked to continue the top-up flow.
 *
 * Reopens the section from the deep link parameters when there are any,
 * otherwise expands the "Account" card.
 */
internal class BankTopUpFallbackAccountListener(
    private val activity: BankTopUpActivity,
) : () -> Unit {
    override fun invoke() = activity.run {
        // Deep link params take priority, and the Account card is expanded only when there are
        // none. isAmountOpened is forced to false in the copy.
        topUpDeepLinkParams?.let { topUpDeepLinkParams ->
            bankTopUpViewModel.openSection(
                isFromP2P = isFromP2P,
                topUpDeepLinkParams = topUpDeepLinkParams.copy(isAmountOpened = false),
            )
        } ?: run {
            //Expand the card and set visible flag on "Account" card
            bankTopUpViewModel.expandedCard = BankTopUpViewModel.ExpandableCard.Account
            bankTopUpViewModel.accountVisible.value = true
        }
    }
}
