/*
 * Card filters a cards list can apply, each carrying its toolbar title and an optional subtitle
 * resource.
 */
package com.jalbenex.feature.card.domain.model

import androidx.annotation.StringRes
import com.jalbenex.core.R

/**
 * Titles repeat across filters, so the title alone does not identify a filter. Only LINKED_L_CARDS
 * sets a subtitle; the others leave it null.
 */
enum class CardsTypeFilters(@StringRes val toolbarTitleStringId: Int, @StringRes val toolBarSubtitleResId: Int? = null) {
    ALL(R.string.account_menu_cards),
    BANK(R.string.account_menu_bank_cards),
    ALL_LCARDS(R.string.account_menu_cards),
    PHYSICAL(R.string.cards_list_physical_title),
    VIRTUAL(R.string.account_menu_virtual_cards),
    CONTACTLESS(R.string.cards_contactless_toolbar_title),
    INTERNET(R.string.account_menu_virtual_cards),
    LINKED_L_CARDS(R.string.account_menu_my_cards, R.string.cards_linked_subtitle),
    ALL_ACTIVES_NOT_EPHEMERAL(R.string.account_menu_cards)
}
