/*
 * Defines three shared section headers for the payments list, each with top padding 12 and a
 * styledOrPlain title.
 */
package com.jalbenex.feature.lydialoans.payments.view

import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.recycler.item.SectionItem
import com.jalbenex.feature.lydialoans.impl.R

val accountsSection = SectionItem(
    title = R.string.lydia_loans_payments_accounts_section_title.styledOrPlain(),
    paddingTop = 12
)

val cardsSection = SectionItem(
    title = R.string.lydia_loans_payments_cards_section_title.styledOrPlain(),
    paddingTop = 12
)

/**
 * Titled with the same string the add-card button uses by default.
 */
val addCardSection = SectionItem(
    title = R.string.lydia_loans_payments_add_card.styledOrPlain(),
    paddingTop = 12
)
