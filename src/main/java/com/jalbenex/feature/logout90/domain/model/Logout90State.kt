/*
 * Three possible outcomes of checking how long ago strong authentication last happened.
 */
package com.jalbenex.feature.logout90.domain.model

sealed class Logout90State {
    object Idle : Logout90State()
    object LogOutRequired : Logout90State()
    object ForceAuthCheck : Logout90State()
}
