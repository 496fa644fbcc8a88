/*
 * Two-valued state for opting in or out of roulette.
 */
package com.jalbenex.feature.roulette.model

enum class RouletteOptState {
    OPT_IN,
    OPT_OUT,
}
