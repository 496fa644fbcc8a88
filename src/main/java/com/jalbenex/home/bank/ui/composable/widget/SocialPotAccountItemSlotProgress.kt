/*
 * Holds the social pot card's entry-progress lambda, which always returns 1.
 */
package com.jalbenex.home.bank.ui.composable.widget

object SocialPotAccountItemSlotProgress {
    val instance: () -> Float = { 1f }
}
