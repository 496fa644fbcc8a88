/*
 * Stores three composable lambdas for the KYC rejection book-help screen as fields on one object.
 * The illustration and description lambdas need a LazyItemScope receiver, so they run only as
 * lazy-list item content. There they emit an image framed by spacers, followed by a bold subtitle
 * and a padded body paragraph. The third lambda renders KycRejectionBookHelpScreen with two no-op
 * callbacks.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
 * Shared composable content of the KYC rejection "book help" screen.
 */
object ComposableSingletonsKycRejectionBookHelpScreen {
    /**
     * The fixed 88 dp spacer pushes the image down. fillMaxWidth(0.7f) sizes the image to 70% of
     * the available width, for example 252 dp on a 360 dp wide item.
     */
    @JvmField
    val severalRejectionIllustration: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(88.dp),
        )
        Image(
            painter = painterResource(R.drawable.ic_kyc_several_rejection),
            contentDescription = null,
            modifier =
                Modifier.fillMaxWidth(0.7f),
        )
        Spacer(
            Modifier.height(ElectrumTheme.spacers.xl),
        )
    }

    /**
     * Both texts use the secondary text colour and centre alignment. Only the body paragraph gets
     * padding: medium at the sides and extra-large above and below, applied before the width is
     * filled.
     */
    @JvmField
    val helpDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.kyc_rejection_book_help_subtitle),
            modifier = Modifier.fillMaxWidth(),
            color = ElectrumTheme.colors.text.secondary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.big.bold,
        )
        Text(
            text = stringResource(R.string.kyc_rejection_book_help_description),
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
     * Both callbacks are empty, so the screen's actions do nothing in this rendering.
     */
    @JvmField
    val bookHelpScreen: @Composable () -> Unit = {
        KycRejectionBookHelpScreen(
            {},
            {},
        )
    }
}
