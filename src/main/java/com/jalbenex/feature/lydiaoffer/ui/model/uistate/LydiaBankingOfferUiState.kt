package com.jalbenex.feature.lydiaoffer.ui.model.uistate

import com.jalbenex.core.models.lydiaoffer.LydiaOffer

/**
 * UI state data class.
 *
 * @param skipCardCustomization indicates if card customization is skipped.
 * @param lydiaOffer the lydia offer, if any.
 * @param isSumeriaPlusPaywallContentDisplayed if `Sumeria +` paywall content is displayed.
 * @param isUnder25 if a user is under 25.
 */
data class LydiaBankingOfferUiState(
    val skipCardCustomization: Boolean = false,
    val lydiaOffer: LydiaOffer? = null,
    val isSumeriaPlusPaywallContentDisplayed: Boolean = false,
    val isUnder25: Boolean = false,
)
