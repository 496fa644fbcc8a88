/*
 * Shows the one-time password screen, feeding the view model's state into Compose and sending the
 * screen's callbacks back. Checkbox changes go straight to the view model. A granted authorization
 * first runs an authentication check through the injected navigator, and only its success asks the
 * view model to reveal the password. Denial and urgency contact both open one contact URL from
 * resources.
 */
package com.jalbenex.feature.onetimepassword.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.models.checkauth.CheckAuthMethod
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.checkauth.api.CheckAuthNavigator
import com.jalbenex.feature.onetimepassword.impl.R
import com.jalbenex.feature.onetimepassword.ui.compose.OneTimePasswordScreen
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OneTimePasswordActivity : Hilt_OneTimePasswordActivity() {

    private val viewModel: OneTimePasswordViewModel by viewModels()

    /**
     * Hilt injects this during super.onCreate; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var checkAuthNavigator: CheckAuthNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Collection pauses while the lifecycle is below STARTED, so no state updates
                // arrive in the background.
                val state by viewModel.state.collectAsStateWithLifecycle()
                OneTimePasswordScreen(
                    state = state,
                    onBackPressed = ::finish,
                    onDeviceAuthenticationChanged = viewModel::setDeviceAuthenticationAgreed,
                    onCodeProtectionChanged = viewModel::setCodeProtectionAgreed,
                    onAuthorizationGrantedClicked = this::onAuthorizationGrantedClicked,
                    onAuthorizationDeniedClicked = this::onContactClicked,
                    onUrgencyContactClicked = this::onContactClicked
                )
            }
        }
    }

    private fun onAuthorizationGrantedClicked() {
        // The filter is built by excluding both biometric methods. A failed check leaves the state
        // unchanged, so the password stays hidden.
        checkAuthNavigator.checkAuth(
            activity = this,
            filterOn = CheckAuthMethod
                .complementOf(CheckAuthMethod.BIOMETRIC_FACE, CheckAuthMethod.BIOMETRIC_FINGERPRINT),
            onSuccess = { viewModel.revealPassword() },
            onFailed = { /* NOOP */ }
        )
    }

    /**
     * Shared by the denial and urgency contact callbacks.
     */
    private fun onContactClicked() {
        this.openUrl(url = getString(R.string.one_time_password_contact_url))
    }

}
