/*
 * Names the card setup step whose label fills the card-click event's type property.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking

enum class AccountCardSetupSource(val label: String) {
    CARD_CREATION("card_creation"),
    CARD_LINK("card_link"),
}
