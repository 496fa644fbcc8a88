/*
 * Turns a cards Result into its list, and falls back to an empty list through getOrElse when no
 * value is held.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getOrElse

internal object LydiaCardsOrEmpty : (Result<List<LydiaCardV2>>) -> List<LydiaCardV2> {
    override fun invoke(from: Result<List<LydiaCardV2>>): List<LydiaCardV2> {
        return from.getOrElse(emptyList())
    }
}
