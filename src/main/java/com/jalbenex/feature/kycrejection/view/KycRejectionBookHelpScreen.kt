/*
 * Renders the help screen shown after a KYC rejection. A sub-page scaffold with a title and close
 * control wraps a scrolling column holding an illustration, a description and two buttons. The
 * caller supplies two callbacks: onBookHelpClicked fires from the primary button, while
 * onCloseRequest serves both the scaffold's close action and the secondary retry button, so
 * closing and retrying follow the same path.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycdesign.KycWithHeaderArrangement
import com.jalbenex.feature.kyc.impl.R

@Composable
private fun KycRejectionBookHelpContent(
    modifier: Modifier = Modifier,
    onCloseRequest: () -> Unit,
    onBookHelpClicked: () -> Unit,
) {
    // Horizontal padding is added before fillMaxSize, so the inset sits outside the filled area
    // and the content fills what remains of the caller's modifier.
    LazyColumn(
        modifier = modifier
            .padding(horizontal = ElectrumTheme.spacers.m)
            .fillMaxSize(),
        verticalArrangement = KycWithHeaderArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        item {
            // The illustration and the description below are stored composable lambdas, each
            // called with the current item scope as receiver.
            ComposableSingletonsKycRejectionBookHelpScreen.severalRejectionIllustration(this)
        }
        item {
            ComposableSingletonsKycRejectionBookHelpScreen.helpDescription(this)
        }
        // Both buttons share one item, so they are laid out and scrolled together.
        item {
            ElectrumButton(
                modifier = Modifier.padding(
                    vertical = ElectrumTheme.spacers.s,
                ),
                text = stringResource(id = R.string.kyc_rejection_book_help_button),
                onClick = onBookHelpClicked,
            )
            // Only bottom padding is set here, leaving a medium gap at the end of the list.
            ElectrumButton(
                modifier = Modifier.padding(
                    bottom = ElectrumTheme.spacers.m,
                ),
                type = ElectrumButtonType.Secondary,
                text = stringResource(id = R.string.kyc_rejection_book_help_retry_button),
                onClick = onCloseRequest,
            )
        }
    }
}

@Composable
internal fun KycRejectionBookHelpScreen(
    onCloseRequest: () -> Unit,
    onBookHelpClicked: () -> Unit,
) {
    // The modifier the scaffold hands to its content becomes the base that the column extends with
    // padding.
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.kyc_rejection_book_help_title),
        onCloseClick = onCloseRequest,
        showBackButton = true,
    ) { modifier ->
        KycRejectionBookHelpContent(modifier, onCloseRequest, onBookHelpClicked)
    }
}

@Preview
@Composable
fun KycRejectionContactBookingScreenPreview() {
    // The preview passes no-op callbacks, so its buttons do nothing when tapped.
    ElectrumTheme(false) {
        KycRejectionBookHelpScreen(
            onCloseRequest = {},
            onBookHelpClicked = {},
        )
    }
}
