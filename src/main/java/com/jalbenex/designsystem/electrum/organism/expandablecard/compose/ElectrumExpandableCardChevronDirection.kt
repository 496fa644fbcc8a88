/*
 * Two chevron directions, RIGHT or BOTTOM, for the expandable card.
 */
package com.jalbenex.designsystem.electrum.organism.expandablecard.compose

enum class ElectrumExpandableCardChevronDirection {
    RIGHT,
    BOTTOM,
}
