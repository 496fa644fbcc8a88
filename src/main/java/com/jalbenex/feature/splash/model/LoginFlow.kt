/*
 * Closed set of login flow kinds: new, old, or unknown.
 */
package com.jalbenex.feature.splash.model

sealed class LoginFlow {

    object NewLoginFlow : LoginFlow()

    object OldLoginFlow : LoginFlow()

    object UnknownLoginFlow : LoginFlow()
}
