/*
 * Holds three composable lambdas for the KYC rejection contact screen as fields on one object. Two
 * of them run only with a LazyItemScope receiver. One emits an illustration between spacers, and
 * the other a text block of a subtitle followed by a body paragraph. The third lambda renders
 * KycRejectionContactScreen with two no-op callbacks.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R

/**
 * Shared composable content of the KYC rejection contact screen.
 */
object ComposableSingletonsKycRejectionContactScreen {
    /**
     * Reuses the several-rejection drawable but forces it into a 235 by 90 dp box, whereas the
     * book-help illustration scales it to 70% of the width. The null content description keeps the
     * image out of accessibility output.
     */
    @JvmField
    val contactIllustration: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(88.dp),
        )
        Image(
            painter = painterResource(R.drawable.ic_kyc_several_rejection),
            contentDescription = null,
            modifier =
                Modifier.size(
                    235.dp,
                    90.dp,
                ),
        )
        Spacer(
            Modifier.height(ElectrumTheme.spacers.xl),
        )
    }

    /**
     * Follows the book-help description layout but uses the contact strings. The subtitle spans
     * the full width with no padding, and the body has medium side and extra-large vertical
     * insets.
     */
    @JvmField
    val contactDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.kyc_rejection_contact_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.big.bold,
        )
        Text(
            text = stringResource(R.string.kyc_rejection_contact_description),
            modifier =
                Modifier
                    .padding(
                        horizontal = ElectrumTheme.spacers.m,
                        vertical = ElectrumTheme.spacers.xl,
                    ).fillMaxWidth(),
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular,
        )
    }

    /**
     * Both callbacks are empty, so this rendering reacts to no input.
     */
    @JvmField
    val contactScreen: @Composable () -> Unit = {
        KycRejectionContactScreen(
            {},
            {},
        )
    }
}
