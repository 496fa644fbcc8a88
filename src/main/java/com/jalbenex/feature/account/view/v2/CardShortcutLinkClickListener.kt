package com.jalbenex.feature.account.view.v2

import android.view.View
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.view.model.AccountCardLinkingShortcut

/**
 * Implementation of a [View.OnClickListener] for linking a card to an account.
 *
 * If the selected card is not linked to the current account, the provided
 * [AccountActivity] tells the [AccountActivity.accountViewModel] to link the card to the current account.
 *
 * @param shortcut [AccountCardLinkingShortcut] model for the card, includes details about its current account association.
 * @param activity [AccountActivity] providing access to [AccountActivity.accountViewModel].
 */
class CardShortcutLinkClickListener(
    private val shortcut: AccountCardLinkingShortcut,
    private val activity: AccountActivity<*>
): View.OnClickListener {

    /**
     * A card already linked to this account makes the click do nothing; the view is ignored.
     */
    override fun onClick(v: View?) {

        if (!shortcut.isCurrentAccountSelected) { // If the selected card is not linked to this account, we link it.
            // activity.account must be a LydiaAccount when clicked, otherwise this cast throws
            // ClassCastException.
            activity.accountViewModel.linkCardToAccount(
                account = activity.account as LydiaAccount,
                cardToLink = shortcut.cardToLink
            )
        }
    }
}
