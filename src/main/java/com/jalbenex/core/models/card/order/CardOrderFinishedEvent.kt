package com.jalbenex.core.models.card.order

/**
 * Event to call when order flow has finished.
 */
object CardOrderFinishedEvent
