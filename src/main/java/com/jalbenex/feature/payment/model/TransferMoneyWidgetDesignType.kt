/*
 * Defines three looks for a transfer-money widget, each fixing a radius, a list of background
 * colors, a list of border colors and a button color. The color getters are @Composable, so they
 * can be read only during composition. Default and Black take their backgrounds and button colors
 * from ElectrumTheme, while Green uses fixed colors.
 */
package com.jalbenex.feature.payment.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

sealed interface TransferMoneyWidgetDesignType {

    /**
     * A plain getter, so it can be read outside composition: Default and Green return 90f, Black
     * returns 128f.
     */
    val radius: Float
    val backgroundColors: List<Color>
        @Composable get
    val gradientBorderColors: List<Color>
        @Composable get
    val buttonsColor: Color
        @Composable get

    object Default : TransferMoneyWidgetDesignType {
        override val radius: Float
            get() = 90f
        override val backgroundColors: List<Color>
            @Composable get() = listOf(
                ElectrumTheme.colors.brand.primary,
                ElectrumTheme.colors.background.neutral.z2
            )
        override val gradientBorderColors: List<Color>
            @Composable get() = listOf(
                Color.Black.copy(alpha = 0.10f),
            )
        override val buttonsColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0
    }

    object Green : TransferMoneyWidgetDesignType {
        override val radius: Float
            get() = 90f
        override val backgroundColors: List<Color>
            @Composable get() = listOf(
                Color(0XFF3CE1C4),
                Color(0XFF1BB89C)
            )
        override val gradientBorderColors: List<Color>
            @Composable get() = listOf(
                Color.Black.copy(alpha = 0.10f),
            )
        override val buttonsColor: Color
            @Composable get() = Color(0XFF0B6461)
    }

    object Black : TransferMoneyWidgetDesignType {
        override val radius: Float
            get() = 128f
        override val backgroundColors: List<Color>
            /**
             * Three entries with neutral.z5 at both ends and opposite.z0 in the middle, making the
             * list symmetric.
             */
            @Composable get() = listOf(
                ElectrumTheme.colors.background.neutral.z5,
                ElectrumTheme.colors.background.opposite.z0,
                ElectrumTheme.colors.background.neutral.z5
            )
        override val gradientBorderColors: List<Color>
            @Composable get() = listOf(
                Color.Black,
                Color.Black.copy(alpha = 0.16f),
            )
        override val buttonsColor: Color
            @Composable get() = ElectrumTheme.colors.background.neutral.z0
    }
}
