/*
 * Parcelable parameters for each game; for the token game, the defaults are multiplier 3 and
 * amount played 2.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface SavingsGameParams : Parcelable {
    @Parcelize
    data class TokenGameParams(
        val multiplier: Int = 3,
        val amountPlayed: Int = 2,
    ): SavingsGameParams
}
