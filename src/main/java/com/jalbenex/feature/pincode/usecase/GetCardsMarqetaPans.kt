/*
 * Declares an abstract single-result use case whose result maps LydiaCardV2 cards to LCardInfo;
 * its parameters carry a WebView together with the card list.
 */
package com.jalbenex.feature.pincode.usecase

import android.webkit.WebView
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo

abstract class GetCardsMarqetaPans : SingleUseCase<GetCardsMarqetaPans.Params, Map<LydiaCardV2, LCardInfo>>() {
    data class Params(
        val webView: WebView,
        val cards: List<LydiaCardV2>,
    )
}
