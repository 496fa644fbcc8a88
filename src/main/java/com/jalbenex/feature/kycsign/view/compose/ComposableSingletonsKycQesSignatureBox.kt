/*
 * Holds two preview lambdas for KycQesSignatureBox. One renders the unchecked box on its own. The
 * other wraps that same lambda in a full-size Surface on the neutral z0 background.
 */
package com.jalbenex.feature.kycsign.view.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R

internal object ComposableSingletonsKycQesSignatureBoxKt {
    /**
     * clickableText is the check1 template formatted with the link text, and the same link text is
     * passed as linkText. linkText therefore equals the substring inserted into clickableText.
     */
    @JvmField
    val signatureBox: @Composable () -> Unit = {
        KycQesSignatureBox(
            checked = false,
            clickableText = stringResource(
                R.string.kyc_qes_validate_check1_text,
                stringResource(R.string.kyc_qes_validate_check1_link_text)
            ),
            linkText = stringResource(R.string.kyc_qes_validate_check1_link_text),
            onCheckedChanged = {},
            onLearnMore = {}
        )
    }

    /**
     * Reads signatureBox during object initialisation, so that field must be declared above this
     * one. Otherwise it would still be null when this Surface captures it.
     */
    @JvmField
    val surfacedSignatureBox: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ElectrumTheme.colors.background.neutral.z0,
            content = signatureBox
        )
    }
}
