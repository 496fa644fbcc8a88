/*
 * Forwards each AccountCardLinkingShortcut to the activity's setCardShortcut, so that member can
 * be passed as a function value.
 */
package com.jalbenex.feature.account.view.v2

import com.jalbenex.feature.account.view.model.AccountCardLinkingShortcut

private class CardShortcutReference(private val receiver: AccountActivity<*>): (AccountCardLinkingShortcut) -> Unit {
    override fun invoke(shortcut: AccountCardLinkingShortcut) {
        receiver.setCardShortcut(shortcut)
    }
}
