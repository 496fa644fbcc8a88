/*
 * The common sealed type for entries the carousel adapter can display.
 */
package com.jalbenex.feature.styleguide.view.organism.carousel

sealed interface ElectrumCarouselItemView
