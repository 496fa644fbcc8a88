/*
 * Wraps the sign-up welcome screen in the Electrum theme and shows either the bank sign-up body or
 * the social one, chosen by bankSignUp.
 */
package com.jalbenex.feature.splash.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

internal class SignUpWelcomeContent(
    private val bankSignUp: Boolean,
    private val activity: SplashActivity
) {

    @Composable
    fun content() {
        ElectrumTheme {
            if (bankSignUp) {
                activity.renderSignUpBankContent()
            } else {
                val isEmail = activity.viewModel.isEmailVerified
                // Reads the view model's email-verified flow with lifecycle awareness, so each new
                // value recomposes the social content.
                val isEmailVerified by isEmail.collectAsStateWithLifecycle()
                activity.SignUpSocialContent(isEmailVerified)
            }
        }
    }
}
