/*
 * Wraps LydiaCardHistory.fromDto as a function object, so it can be passed wherever a
 * DTO-to-history function is expected.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.feature.lydiacard.model.LydiaCardHistory
import com.jalbenex.feature.lydiacard.network.dto.LydiaCardHistoryDto

internal object CardHistoryMapper : (LydiaCardHistoryDto) -> LydiaCardHistory {
    override fun invoke(response: LydiaCardHistoryDto): LydiaCardHistory {
        return LydiaCardHistory.fromDto(response)
    }
}
