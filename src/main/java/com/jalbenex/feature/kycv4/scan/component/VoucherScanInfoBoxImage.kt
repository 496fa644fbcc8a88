/*
 * Describes the image an info box shows: either an animated raw resource or a still drawable. Each
 * variant sets its own display size from the theme spacers.
 */
package com.jalbenex.feature.kycv4.scan.component

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed class VoucherScanInfoBoxImage {

    /**
     * This is a composable getter because the theme spacers can only be read during composition.
     */
    @get:Composable
    abstract val size: Dp

    data class Animated(@RawRes val rawRes: Int) : VoucherScanInfoBoxImage() {
        override val size: Dp
            @Composable get() = ElectrumTheme.spacers.l
    }

    sealed class Still(
        @DrawableRes open val drawableRes: Int,
        val shouldTint: Boolean = false,
    ) : VoucherScanInfoBoxImage() {

        /**
         * Icon is the only variant marked for tinting, and it uses the smaller s spacer.
         */
        data class Icon(@DrawableRes override val drawableRes: Int) : Still(drawableRes, shouldTint = true) {
            override val size: Dp
                @Composable get() = ElectrumTheme.spacers.s
        }

        data class Illustration(@DrawableRes override val drawableRes: Int) : Still(drawableRes) {
            override val size: Dp
                @Composable get() = ElectrumTheme.spacers.l
        }
    }


}
