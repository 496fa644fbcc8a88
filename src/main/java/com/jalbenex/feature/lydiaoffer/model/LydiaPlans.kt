/*
 * Groups one plan of each of six LydiaPlan subtypes into a single immutable value.
 */
package com.jalbenex.feature.lydiaoffer.model

data class LydiaPlans(
    val blue: LydiaPlan.Blue,
    val green: LydiaPlan.Green,
    val black: LydiaPlan.Black,
    val mmb: LydiaPlan.BankingSumeria,
    val cardPremium: LydiaPlan.BankingCardPremium,
    val bundle: LydiaPlan.BankingBundle,
)
