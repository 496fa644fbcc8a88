/*
 * Rewrites the link-card entry in the view model's action list so that its label, icon and linked
 * flag match whether the account has a linked card, then emits the changed copy of the list.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.core.R
import com.jalbenex.designsystem.R.drawable as DR
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.viewmodel.AccountViewModel.AccountAction.LinkCardAction

private suspend fun AccountViewModel.updateLinkCardAction(hasLinkedCard: Boolean, account: SelectedAccount) {
    val actions = mutableAccountActions.value.toMutableList()
    // first() throws NoSuchElementException when no LinkCardAction is present, so the list must
    // already hold one, as emitInitActions adds.
    val action = actions.filterIsInstance<LinkCardAction>().first()
    val index = actions.indexOf(action)
    val label = if (hasLinkedCard) {
        R.string.account_view_linked_card_action
    } else {
        R.string.account_view_link_card_action
    }
    val drawable = if (hasLinkedCard) {
        DR.ic_card_size_24_orientation_horizontal_face_front_fill
    } else {
        DR.ic_card_size_24_orientation_horizontal_face_front
    }
    actions[index] = action.copy(label, drawable, true, hasLinkedCard, account.lydiaCardV2)
    mutableAccountActions.emit(actions)
}
