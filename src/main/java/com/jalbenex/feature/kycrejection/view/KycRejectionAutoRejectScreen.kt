/*
 * Shows a full-page rejection screen inside a sub-page scaffold whose close action is reported
 * back to the caller. The body is one lazy column with two fixed items, then a button whose label,
 * and the help link under it, both depend on whether vouchersCount is exactly one. Every user
 * action leaves through the callbacks, and the screen keeps no state of its own.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.organism.navigationbar.ElectrumSubPageStringScaffold
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycdesign.KycWithHeaderArrangement
import com.jalbenex.feature.kyc.impl.R

/**
 * Only the scaffold's close action gets onCloseRequest; the retry and help callbacks go straight
 * to the content.
 */
@Composable
fun KycRejectionAutoRejectScreen(
    vouchersCount: Int,
    onCloseRequest: () -> Unit,
    onRetryClicked: () -> Unit,
    onHelpClicked: () -> Unit,
) {
    ElectrumSubPageStringScaffold(
        title = stringResource(R.string.kyc_mainid_rejection_popup_title),
        onCloseClick = onCloseRequest,
        hasLazyContent = true,
    ) {
        KycRejectionAutoRejectContent(
            vouchersCount = vouchersCount,
            onRetryClicked = onRetryClicked,
            onHelpClicked = onHelpClicked,
        )
    }
}

@Composable
fun KycRejectionAutoRejectContent(
    vouchersCount: Int,
    onRetryClicked: () -> Unit,
    onHelpClicked: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = ElectrumTheme.spacers.m)
            .fillMaxWidth(),
        verticalArrangement = KycWithHeaderArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The illustration and description items come from the singletons holder, and each
        // receives the LazyItemScope as this.
        item { ComposableSingletonsKycRejectionAutoRejectScreen.rejectedIllustration(this) }
        item { ComposableSingletonsKycRejectionAutoRejectScreen.rejectedDescription(this) }
        // The button, help link and spacer share one lazy item, so they are laid out together as a
        // single entry in the column.
        item {
            ElectrumButton(
                modifier = Modifier.padding(vertical = ElectrumTheme.spacers.l),
                text =
                    if (vouchersCount == 1) {
                        stringResource(R.string.kyc_mainid_rejection_popup_cta)
                    } else {
                        stringResource(R.string.kyc_mainid_rejection_popup_cta_continue)
                    },
                onClick = onRetryClicked,
            )

            // The help link is only offered when a single voucher remains
            AnimatedVisibility(visible = vouchersCount == 1) {
                Text(
                    text = stringResource(R.string.kyc_mainid_rejection_popup_contact_button),
                    modifier = Modifier
                        .clickable(onClick = onHelpClicked),
                    color = ElectrumTheme.colors.text.highlight.action,
                    textDecoration = TextDecoration.Underline,
                    style = ElectrumTheme.typography.small.regular,
                )
            }
            // This spacer is added whether or not the link is visible, so the bottom gap is always
            // there.
            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.s))
        }
    }
}

@Preview
@Composable
fun MultipleVouchersScreenPreview() {
    // Draws the multiple-vouchers surface from the singletons holder in the light theme only.
    ElectrumTheme(darkTheme = false) {
        ComposableSingletonsKycRejectionAutoRejectScreen.multipleVouchersSurface()
    }
}

@Preview
@Composable
fun SingleVoucherScreenPreview() {
    // Draws the single-voucher surface from the singletons holder in the light theme only.
    ElectrumTheme(darkTheme = false) {
        ComposableSingletonsKycRejectionAutoRejectScreen.singleVoucherSurface()
    }
}
