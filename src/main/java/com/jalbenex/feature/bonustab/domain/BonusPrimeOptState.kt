/*
 * Whether the member is opted in or out of the prime bonus.
 */
package com.jalbenex.feature.bonustab.domain

enum class BonusPrimeOptState {
    OPT_IN,
    OPT_OUT
}
