/*
 * A data-less marker event asking for the card carousel to be shown.
 */
package com.jalbenex.feature.card.domain.model.event

object DisplayCarouselCardEvent
