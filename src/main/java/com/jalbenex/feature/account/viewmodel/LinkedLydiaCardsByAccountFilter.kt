/*
 * Keeps only the cards whose emitterId equals the account's label, in original order, in a new
 * list; an empty input gives an empty list.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

internal class LinkedLydiaCardsByAccountFilter(private val account: ActiveAccount) : (List<LydiaCardV2>) -> List<LydiaCardV2> {
    override fun invoke(cards: List<LydiaCardV2>): List<LydiaCardV2> {
        return cards.filterTo(ArrayList(), { it.emitterId == account.label })
    }
}
