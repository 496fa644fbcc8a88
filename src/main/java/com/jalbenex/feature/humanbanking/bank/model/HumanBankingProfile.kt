/*
 * Holds a display name and a picture URL, both defaulted so the class can be built without
 * arguments.
 */
package com.jalbenex.feature.humanbanking.bank.model

data class HumanBankingProfile(
    val name: String = "Jeanne Dupont",
    val pictureUrl: String = "https://images.pexels.com/photos/774909/pexels-photo-774909.jpeg?auto=compress&cs=tinysrgb&w=100&dpr=2",
)
