/*
 * Carries no data, so every use refers to the same single instance.
 */
package com.jalbenex.feature.home.cards.event

object OpenUnactivatedPCard
