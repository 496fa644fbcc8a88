/*
 * Ways a user can leave a game, each with its tracking string.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model

enum class SavingsGameExitType(val type: String) {
    DISMISS(type = "dismiss"),
    DECLINE(type = "decline")
}
