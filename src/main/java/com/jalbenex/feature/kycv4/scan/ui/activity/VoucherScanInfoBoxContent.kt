/*
 * Composable content that renders the animated info box from the captured state. It wires link
 * clicks to HandleInfoBoxLinkAction and retries to RetryCaptureAction.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kycv4.scan.component.VoucherScanInfoBoxAnimated
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanInfoState

internal class VoucherScanInfoBoxContent(
    private val state: VoucherScanInfoState,
    private val activity: VoucherScanActivity
) {
    @Composable
    fun renderInfoBox() {
        // The link and retry handlers are built from the same state and activity, so clicks act on
        // the box state shown here; padding uses theme spacer m horizontally and zero vertically.
        VoucherScanInfoBoxAnimated(
            modifier = Modifier.padding(
                horizontal = ElectrumTheme.spacers.m,
                vertical = 0.dp
            ),
            state = state.boxState,
            onLinkClick = HandleInfoBoxLinkAction(state, activity),
            onRetry = RetryCaptureAction(activity)
        )
    }
}
