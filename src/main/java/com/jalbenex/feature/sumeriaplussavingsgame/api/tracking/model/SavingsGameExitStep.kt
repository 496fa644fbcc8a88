/*
 * Steps of the game a user can exit at, each with its tracking string.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.api.tracking.model

enum class SavingsGameExitStep(val step: String) {
    INTRODUCTION(step = "introduction"),
    GAME(step = "game"),
    ANSWER(step = "answer")
}
