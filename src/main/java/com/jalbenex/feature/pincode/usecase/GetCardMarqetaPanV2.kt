/*
 * Declares an abstract single-result use case that takes one card token and yields an LCardInfo.
 */
package com.jalbenex.feature.pincode.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo

abstract class GetCardMarqetaPanV2 : SingleUseCase<GetCardMarqetaPanV2.Params, LCardInfo>() {
    data class Params(
        val cardToken: String,
    )
}
