/*
 * Holds the carousel items to show and the index to move the carousel to.
 */
package com.jalbenex.feature.lydiacard.ui.model

import com.jalbenex.feature.lydiacard.view.adapter.LydiaCardCarouselPageItem

data class CarouselUiState(
    val carouselItems: List<LydiaCardCarouselPageItem>,
    val indexToNavigate: Int,
)
