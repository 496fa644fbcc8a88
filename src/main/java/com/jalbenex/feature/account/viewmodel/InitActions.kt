/*
 * Builds the initial account actions from an AccountV2 and emits them to mutableAccountActions.
 * Cash-in and cash-out visibility and enablement come from cashinCashoutParams, which takes the
 * credit-line payment-source flag, while sharing follows app config.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.core.R
import com.jalbenex.designsystem.R.drawable as DR
import com.jalbenex.core.featureflipping.credit.CreditLinePaymentSourceFlipping
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.v2.common.cashinCashoutParams
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction.CashinAction
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction.CashoutAction
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction.LinkCardAction
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction.ShareAction

internal suspend fun AccountViewModel.emitInitActions(v3Account: AccountV2) {
    val cashinCashoutParams = v3Account.cashinCashoutParams(flippingStateOf.isFeatureEnabled(CreditLinePaymentSourceFlipping))
    // Order is cash-in, share, link card, cash-out; with everything off, only LinkCardAction
    // remains.
    val actions = buildList {
        if (cashinCashoutParams.cashinVisible) {
            add(CashinAction(cashinCashoutParams.canCashin))
        }
        if (appConfigOf.isShareIbanEnabled()) {
            add(ShareAction)
        }
        // Added unconditionally and unlinked, so updateLinkCardAction can later find and replace
        // it in place.
        add(LinkCardAction(R.string.account_view_link_card_action, DR.ic_card_size_24_orientation_horizontal_face_front, false, false))
        if (cashinCashoutParams.cashoutVisible) {
            add(CashoutAction(cashinCashoutParams.canCashout))
        }
    }
    mutableAccountActions.emit(actions)
}
