/*
 * A closed set of two singleton designs, so a when over it needs no else branch.
 */
package com.jalbenex.designsystem.core.domain.model

/**
 * Which of the two application designs is shown: the bank app or the social app. The palette, the
 * shapes of some sheets and a few illustrations follow it.
 */
sealed interface ApplicationDesign {
    data object BankApp : ApplicationDesign

    data object SocialApp : ApplicationDesign
}
