/*
 * Holds composable lambdas for the video scan picker as single shared instances. surfaceLambda
 * fills the screen with the theme's neutral background and renders pickerLambda inside it. That
 * picker gets three fixed voucher types and no-op callbacks. kycHeaderLambda draws the mandatory
 * ID header as a lazy list item.
 */
package com.jalbenex.feature.kycv4.picker.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.model.KycVoucher
import com.jalbenex.feature.kycdesign.KycHeader

internal object ComposableSingletonsKycVideoScanPickerScreen {

    val surfaceLambda: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ElectrumTheme.colors.background.neutral.z0,
            content = pickerLambda
        )
    }

    val pickerLambda: @Composable () -> Unit = {
        KycVideoScanPickerScreen(
            Modifier.padding(vertical = ElectrumTheme.spacers.l),
            remember { listOf(KycVoucher.Type.ID_V4, KycVoucher.Type.PASSPORT_V4, KycVoucher.Type.RESIDENCE_PERMIT_V4) },
            false,
            {},
            {},
            {}
        )
    }

    val kycHeaderLambda: @Composable LazyItemScope.() -> Unit = {
        KycHeader(
            Modifier.padding(horizontal = ElectrumTheme.spacers.m),
            R.string.kyc_mandatory_id_header_title,
            R.string.kyc_mandatory_id_header_description
        )
    }
}
