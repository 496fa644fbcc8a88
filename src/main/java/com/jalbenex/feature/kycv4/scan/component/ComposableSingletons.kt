/*
 * Provides a standalone composable that shows the animated voucher scan info box in a white,
 * full-width column above two buttons that change it. The box's data lives in a remembered mutable
 * state holding a VoucherScanInfoBoxState. Each button writes a modified copy of that value,
 * changing only one field and keeping the other. The box reads the state, so it recomposes with
 * the new stage or title after each tap.
 */
package com.jalbenex.feature.kycv4.scan.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStage

internal object ComposableSingletons {

    /**
     * The lambda is a val in an object, so it is created once and every caller shares the same
     * instance.
     */
    internal object VoucherScanInfoBoxKt {
        // Sample content: the buttons toggle the info box's stage and title.
        val lambda: @[Composable] (() -> Unit) = @[Composable] {
            val initialTitle = R.string.kycv4_voucher_scan_info_in_progress_title.styledOrPlain()
            val state = remember { mutableStateOf(VoucherScanInfoBoxState(title = initialTitle)) }
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.m),
            ) {
                // Reads state.value, so the box recomposes whenever either button writes a new
                // state.
                VoucherScanInfoBoxAnimated(
                    modifier = Modifier.padding(ElectrumTheme.spacers.m),
                    state = state.value,
                )

                ElectrumButton(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    text = "Horizontal",
                    onClick = {
                        state.value = state.value.copy(
                            stage = if (state.value.stage is VoucherScanStage.Init) {
                                // Only Init leads to Recording, and Recording or any other stage
                                // returns to Init, so repeated taps alternate between the two
                                // stages.
                                VoucherScanStage.Recording
                            } else {
                                VoucherScanStage.Init
                            }
                        )
                    }
                )

                ElectrumButton(
                    modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
                    text = "Vertical",
                    onClick = {
                        state.value = state.value.copy(
                            title = if (state.value.title == initialTitle) {
                                // The current title is compared by equality with the in-progress
                                // title. The first tap therefore shows the no-document title, and
                                // the next tap restores the original.
                                R.string.kycv4_voucher_scan_info_no_document_detected_title.styledOrPlain()
                            } else {
                                initialTitle
                            }
                        )
                    }
                )
            }
        }

    }
}
