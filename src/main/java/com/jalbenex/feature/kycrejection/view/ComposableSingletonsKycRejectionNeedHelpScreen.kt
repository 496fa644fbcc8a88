/*
 * Holds two composable lambdas for the KYC rejection need-help screen as fields on one object. The
 * first is an illustration that must run inside a LazyItemScope. The second is a full rendering of
 * KycRejectionNeedHelpScreen with no-op callbacks.
 */
package com.jalbenex.feature.kycrejection.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.kyc.impl.R

/**
 * Shared composable content of the KYC rejection "need help" screen.
 */
object ComposableSingletonsKycRejectionNeedHelpScreen {
    /**
     * Matches the contact illustration: an 88 dp gap on top, the several-rejection image fixed at
     * 235 by 90 dp, and an extra-large gap below.
     */
    @JvmField
    val needHelpIllustration: @Composable LazyItemScope.() -> Unit = {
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
     * Empty callbacks make the screen's actions do nothing here.
     */
    @JvmField
    val severalFailuresScreen: @Composable () -> Unit = {
        // Only the two callbacks are given; the remaining parameters keep their defaults.
        KycRejectionNeedHelpScreen(
            {},
            {},
        )
    }
}
