/*
 * Shows a help screen inside a sub-page scaffold whose close control and optional retry button
 * both call the same close callback, while a separate contact button calls the help callback. The
 * public screen takes default string resources that callers may override and passes them, with the
 * callbacks and retry flag, straight through to a private content composable. That content lays
 * out a centered lazy list of an illustration, a title with description, and the buttons. The
 * preview renders only the content, without the scaffold.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycdesign.KycWithHeaderArrangement
import com.jalbenex.feature.kyc.impl.R

/**
 * Every string resource parameter has a default, so callers replace only the text they need. Retry
 * is wired to onCloseRequest, so it dismisses this screen rather than starting anything itself.
 */
@Composable
fun KycRejectionNeedHelpScreen(
    onCloseRequest: () -> Unit,
    onHelpClicked: () -> Unit,
    @StringRes scaffoldTitleRes: Int = R.string.kyc_rejection_need_help_title,
    @StringRes titleRes: Int = R.string.kyc_rejection_need_help_subtitle,
    @StringRes descriptionRes: Int = R.string.kyc_rejection_need_help_description,
    @StringRes contactButtonRes: Int = R.string.kyc_rejection_need_help_contact_button,
    showRetry: Boolean = true,
) {
    // The scaffold's content parameter is ignored, so the column applies only its own horizontal
    // padding and no inset from the scaffold.
    ElectrumSubPageStringScaffold(title = stringResource(scaffoldTitleRes), onCloseClick = onCloseRequest, showBackButton = true) { _ ->
        KycRejectionNeedHelpContent(onCloseRequest = onCloseRequest, onHelpClicked = onHelpClicked, titleRes = titleRes, descriptionRes = descriptionRes, contactButtonRes = contactButtonRes, showRetry = showRetry)
    }
}

@Composable
private fun KycRejectionNeedHelpContent(
    onCloseRequest: () -> Unit,
    onHelpClicked: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    @StringRes contactButtonRes: Int,
    showRetry: Boolean,
) {
    // Padding comes before fillMaxSize, so the list fills the space left inside the horizontal
    // margins.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.m)
            .fillMaxSize(),
        verticalArrangement = KycWithHeaderArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is drawn through a shared composable that receives this item's
        // LazyItemScope.
        item { ComposableSingletonsKycRejectionNeedHelpScreen.needHelpIllustration(this) }
        // Title and description share one item, so the vertical arrangement spaces them as a
        // single block.
        item {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(titleRes),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.headLine2,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = ElectrumTheme.spacers.xs,
                        vertical = ElectrumTheme.spacers.xs,
                    )
                    .fillMaxWidth(),
                text = stringResource(descriptionRes),
                color = ElectrumTheme.colors.text.primary,
                style = ElectrumTheme.typography.body.regular,
                textAlign = TextAlign.Center,
            )
        }
        // The contact button always appears first; the retry button is placed below it only when
        // requested.
        item {
            ElectrumButton(
                modifier = Modifier.padding(vertical = ElectrumTheme.spacers.xs),
                text = stringResource(contactButtonRes),
                onClick = onHelpClicked
            )

            // When showRetry is false, neither the secondary button nor its trailing spacer is
            // emitted.
            if (showRetry) {
                ElectrumButton(
                    text = stringResource(R.string.kyc_rejection_need_help_retry_button),
                    onClick = onCloseRequest,
                    type = ElectrumButtonType.Secondary
                )

                // Leaves a small gap beneath the retry button, which is the last element in the
                // list.
                Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
            }
        }
    }
}

@Composable
@Preview
fun KycSeveralFailuresScreenPreview() {
    ElectrumTheme(false) {
        // With showRetry set to true, the preview shows both buttons.
        KycRejectionNeedHelpContent(onCloseRequest = {}, onHelpClicked = {}, titleRes = R.string.kyc_rejection_need_help_subtitle, descriptionRes = R.string.kyc_rejection_need_help_description, contactButtonRes = R.string.kyc_rejection_need_help_contact_button, showRetry = true)
    }
}
