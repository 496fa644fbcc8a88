/*
 * Wraps LydiaCardV2.toLydiaCardV2 as a function object, so it fits wherever a (LydiaCardV2Dto) ->
 * LydiaCardV2 is expected.
 */
package com.jalbenex.feature.lydiacard

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lydiacard.data.network.dto.LydiaCardV2Dto
import com.jalbenex.feature.lydiacard.domain.model.toLydiaCardV2

internal object RenewVirtualCardMapper : (LydiaCardV2Dto) -> LydiaCardV2 {
    override fun invoke(from: LydiaCardV2Dto): LydiaCardV2 {
        return LydiaCardV2.toLydiaCardV2(from)
    }
}
