/*
 * Shows the one-time password flow inside a sub-page scaffold with a fixed title and a back
 * action, and picks one body screen from the current OneTimePasswordState. The caller owns the
 * state and handles every user event. This screen only forwards each lambda to the child screen
 * that is shown, so the state holder decides all transitions between loading, missing,
 * authentication and code views.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.core.toElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageScaffold
import com.jalbenex.designsystem.electrum.template.loader.ElectrumLoaderScreen
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.onetimepassword.impl.R
import com.jalbenex.feature.onetimepassword.ui.viewmodel.OneTimePasswordState

@Composable
internal fun OneTimePasswordScreen(
    state: OneTimePasswordState,
    onBackPressed: () -> Unit,
    onDeviceAuthenticationChanged: (Boolean) -> Unit,
    onCodeProtectionChanged: (Boolean) -> Unit,
    onAuthorizationGrantedClicked: () -> Unit,
    onAuthorizationDeniedClicked: () -> Unit,
    onUrgencyContactClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold's content parameter is ignored (`_ ->`), and the same modifier is passed to
    // whichever child is drawn.
    ElectrumSubPageScaffold(
        title =
            stringResource(R.string.one_time_password_authentication_title)
                .toElectrumAnnotatedString(),
        onBackClick = onBackPressed,
    ) { _ ->
        when (state) {
            OneTimePasswordState.Loading -> ElectrumLoaderScreen(modifier = modifier)
            // Both states share one screen, and `expired` tells them apart: PasswordExpired passes
            // true, and NoPasswordAvailable passes false.
            OneTimePasswordState.NoPasswordAvailable,
            OneTimePasswordState.PasswordExpired ->
                OneTimePasswordNoPasswordScreen(
                    modifier = modifier,
                    expired = state is OneTimePasswordState.PasswordExpired
                )
            is OneTimePasswordState.ShowAuthentication ->
                OneTimePasswordAuthenticationScreen(
                    showAuthentication = state,
                    onDeviceAuthenticationChanged = onDeviceAuthenticationChanged,
                    onCodeProtectionChanged = onCodeProtectionChanged,
                    onAuthorizationGrantedClicked = onAuthorizationGrantedClicked,
                    onAuthorizationDeniedClicked = onAuthorizationDeniedClicked,
                    modifier = modifier
                )
            is OneTimePasswordState.ShowPassword ->
                OneTimePasswordCodeScreen(
                    code = state.password,
                    modifier = modifier,
                    onUrgencyContactClicked = onUrgencyContactClicked
                )
        }
    }
}

@Composable
@Preview
internal fun OneTimePasswordLoadingScreenPreview() {
    // The six no-op lambdas fill the callbacks by position in declaration order, and the modifier
    // keeps its default.
    ElectrumTheme { OneTimePasswordScreen(state = OneTimePasswordState.Loading, {}, {}, {}, {}, {}, {}) }
}
