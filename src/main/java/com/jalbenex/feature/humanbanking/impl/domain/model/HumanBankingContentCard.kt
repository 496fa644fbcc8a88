/*
 * Defines the fields every content card exposes; being sealed, implementations must sit in this
 * module and package, so a when over them can be exhaustive.
 */
package com.jalbenex.feature.humanbanking.impl.domain.model

import org.joda.time.LocalDateTime

sealed interface HumanBankingContentCard {
    val id: String
    val category: String
    val title: String
    val subtitle: String
    val body: String
    val imageUrl: String
    val date: LocalDateTime
    val url: String
    val ctaLabel: String
    val isVisible: Boolean
}
