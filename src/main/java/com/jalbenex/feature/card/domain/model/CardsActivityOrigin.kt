/*
 * Two account entry points that can be recorded as the cards activity's origin.
 */
package com.jalbenex.feature.card.domain.model

enum class CardsActivityOrigin {
    ACCOUNT_CHECKPOINTS,
    ACCOUNT_SECTIONS
}
