/*
 * Holds composable lambdas for the KYC auto-rejection screen as fields on one object. Two of them
 * need a LazyItemScope receiver, so they run only as lazy-list item content; they draw the
 * rejection illustration and the centred description. The other four render
 * KycRejectionAutoRejectScreen with no-op callbacks, once with 1 and once with 2 as the first
 * argument. Each of those two renderings exists both bare and wrapped in a full-size Surface with
 * the neutral z0 background.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Surface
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
 * Shared composable content of the KYC auto-rejection screen.
 */
object ComposableSingletonsKycRejectionAutoRejectScreen {
    /**
     * Emits a medium spacer, then the rejection image fixed at 235 dp tall, then an extra-large
     * spacer, all laid out by the enclosing item. The null content description makes accessibility
     * services skip the image.
     */
    @JvmField
    val rejectedIllustration: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(ElectrumTheme.spacers.m),
        )
        Image(
            painter = painterResource(R.drawable.ic_kyc_rejected),
            contentDescription = null,
            modifier =
                Modifier.height(235.dp),
        )
        Spacer(
            Modifier.height(ElectrumTheme.spacers.xl),
        )
    }

    /**
     * Padding comes before fillMaxWidth, so the insets sit outside the filled width. The centred
     * text is therefore centred within the item width minus the two medium side insets.
     */
    @JvmField
    val rejectedDescription: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.kyc_mainid_rejection_popup_description),
            modifier =
                Modifier
                    .padding(
                        start = ElectrumTheme.spacers.m,
                        top = ElectrumTheme.spacers.l,
                        end = ElectrumTheme.spacers.m,
                        bottom = ElectrumTheme.spacers.s,
                    ).fillMaxWidth(),
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.body.regular,
        )
    }

    /**
     * All three callbacks are empty, so actions on this rendering do nothing. Only the leading 1
     * sets it apart from multipleVouchersScreen.
     */
    @JvmField
    val singleVoucherScreen: @Composable () -> Unit = {
        KycRejectionAutoRejectScreen(
            1,
            {},
            {},
            {},
        )
    }

    /**
     * The Surface reads singleVoucherScreen as its content and paints the neutral z0 background
     * over the whole available size behind it.
     */
    @JvmField
    val singleVoucherSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ElectrumTheme.colors.background.neutral.z0,
            content = singleVoucherScreen,
        )
    }

    @JvmField
    val multipleVouchersScreen: @Composable () -> Unit = {
        KycRejectionAutoRejectScreen(
            2,
            {},
            {},
            {},
        )
    }

    @JvmField
    val multipleVouchersSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = ElectrumTheme.colors.background.neutral.z0,
            content = multipleVouchersScreen,
        )
    }
}
